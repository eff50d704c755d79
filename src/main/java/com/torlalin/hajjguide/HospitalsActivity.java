/*
 * Shows a screen listing medical facilities in two expandable groups, one for Mecca and one for
 * Madina. onCreate inflates the layout, sets up the header back button and title, then calls
 * prepareListData to fill the header list and the header-to-children map. Only after that does it
 * hand both structures to the adapter, so the order of these two steps matters. Each child entry
 * is a string with inline markup: a bold name, a line break, an address, and sometimes a phone
 * line. onClick handles the back button that onCreate registers.
 */
package com.torlalin.hajjguide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.torlalin.hajjguide.adapter.ExpandableListAdapterInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Builds its list data once per onCreate and relies on BaseActivity for shared click handling,
 * which onClick extends.
 */
public class HospitalsActivity extends BaseActivity {

    private final String TAG = "BusStandsActivity ";

    Context context;

    Button btnBack;
    TextView tvTitle;
    ExpandableListView expListView;
    ExpandableListAdapterInformation listAdapter;
    /**
     * Group titles in display order. The position of a header in this list is its group position
     * in the expandable view, and the text itself is the key into listDataChild.
     */
    List<String> listDataHeader;
    /**
     * Maps each header string to its child rows. Lookups only work when the key is exactly the
     * text stored in listDataHeader, which is why prepareListData reads the keys back from that
     * list.
     */
    HashMap<String, List<String>> listDataChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call; otherwise the lookups below
        // return null and the first setter call fails.
        setContentView(R.layout.activity_hospitals);

        context = this;

        btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        // Passing the activity itself compiles only because the class, through BaseActivity, is a
        // View.OnClickListener. Taps on this button therefore arrive in onClick below.
        btnBack.setOnClickListener(this);

        tvTitle = findViewById(R.id.tvTitle);
        // The title comes from the same string resource that prepareListData uses as a prefix for
        // both group headers.
        tvTitle.setText(getString(R.string.hospitals));


        // get the listview
        expListView = findViewById(R.id.lvExp);

        // preparing list data
        prepareListData();

        // The adapter gets the lists built by prepareListData just above. If it were created
        // before that call, both arguments would still be null.
        listAdapter = new ExpandableListAdapterInformation(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);
    }
    
    /**
     * Assigns new list and map objects on every call, so calling it again replaces the data rather
     * than adding duplicates. It adds two headers and two child lists and links them by header
     * text. Rows appear in the order they are added, and both the group order and the row order
     * within each group follow the add calls exactly.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        // Adding header data
        listDataHeader.add(getString(R.string.hospitals) + " of Mecca (Makkah) City");
        // The order of these two adds fixes the indexes used at the bottom of this method: index 0
        // is Mecca and index 1 is Madina. Inserting a header between them would attach the Madina
        // rows to the wrong group.
        listDataHeader.add(getString(R.string.hospitals) + " of Madina City");



        // Adding child data
        List<String> mecca = new ArrayList<>();
        // Every row has the same shape: a bold name, a <br/> break, then the address, with an
        // optional <br/> and a phone line at the end. For example, the Alawi Tunsi entry has all
        // three parts, while the King Abdulaziz entry has only a name and an address. Any code
        // that shows these strings must interpret the markup, or the tags will appear as literal
        // text.
        mecca.add("<b>20th Medical Center</b><br/>2833 Road No 6, Mecca 24256, Saudi Arabia");
        mecca.add("<b>Aduw Al-Nadir</b><br/>Bahrah Saudi Arabia");
        mecca.add("<b>Al Noor Specialist Hospital</b><br/>Mecca 24241, Saudi Arabia.");
        mecca.add("<b>Alawi Tunsi Hospital</b><br/>Al Aziziyah, Mecca 24243, Saudi Arabia.<br/>Phone: 966 2 558 7777");
        mecca.add("<b>Arafat General Hospital</b><br/>Muzdalifa, Mina, Mecca 24247, Saudi Arabia");
        mecca.add("<b>Asian Polyclinic</b><br/>Al Kakiyyah, Mecca 24352, Saudi Arabia.<br/>Phone: 966 12 538 0891");
        mecca.add("<b>BPHI Makkah</b><br/>Al Mansuriah, Al Khalidiyyah, Mecca 24232, Saudi Arabia.");
        mecca.add("<b>King Abdulaziz Hospital</b><br/>Mecca 24227, Saudi Arabia.");
        mecca.add("<b>King Abdullah Medical City</b><br/>Mecca 24246, Saudi Arabia");
        mecca.add("<b>King Faisal Hospital</b><br/>Prince Majid Ibn Abdulaziz, Mecca 24236, Saudi Arabia");
        mecca.add("<b>Magrabi Eye & Ear Center – Makkah.</b><br/>Al Jamiah, Mecca 24243, Saudi Arabia.<br/>Phone: 966 12 665 5200");
        mecca.add("<b>Maternity and Children hospital</b><br/>Mecca 24246, Saudi Arabia");
        mecca.add("<b>Medical Center</b><br/>3215 Pedestrian Road 4, Mecca 24254, Saudi Arabia");
        mecca.add("<b>Medical Center</b><br/>7270 Road 643, Mina, Mecca 24248, Saudi Arabia");
        // Arabic text mixed with Latin text is kept as is. Android strings are UTF-16, so no
        // special escaping is needed inside these literals.
        mecca.add("<b>Medical Center No 32</b><br/>4133 شارع 600، مكة 24256, Saudi Arabia");
        mecca.add("<b>Mekke Diyanet Hastanesi</b><br/>Mecca 24235, Saudi Arabia<br/>Phone: 966 2 536 6601");
        mecca.add("<b>Mina Al Wadi Hospital</b><br/>Mina, Mecca 24248, Saudi Arabia");
        mecca.add("<b>Muhammad Saleh Basharahil Hospital</b><br/>Al Madinah Al Munawarah Road, 15, Al Umrah Al Jadidah, Mecca 21955, Saudi Arabia<br/>Phone: 966 12 520 4444");
        mecca.add("<b>Rashidin Pharmacy</b><br/>King Fahd, Mecca 24353, Saudi Arabia<br/>Phone: 966 56 357 5936");
        mecca.add("<b>Red Crescent # 18</b><br/>Arafat Eastern Ring Rd, Mecca 24257, Saudi Arabia");
        mecca.add("<b>Red Crescent # 7</b><br/>Road No 6, Mecca 24256, Saudi Arabia");
        mecca.add("<b>Security Forces Hospital</b><br/>At Taif Rd, Mecca 24251, Saudi Arabia");
        mecca.add("<b>المستشفى الأهلي السعودي</b><br/>Al Aziziyah, Mecca 24243, Saudi Arabia");
        mecca.add("<b>بئر ذي طوى</b><br/>Omar Ibn Abdulaziz, Jarwal, Mecca 24231, Saudi Arabia");
        mecca.add("<b>مجمع الأثير لطب الاسنان</b><br/>Al Buhayrat, Mecca 24227, Saudi Arabia<br/>Phone: 966 12 521 4999");
        mecca.add("<b>مركز الرعاية الصحية الأولية بالزهراء</b><br/>Az Zahra, Mecca 24221, Saudi Arabia");
        mecca.add("<b>مركز الرعاية الصحية الأولية بالنزهة</b><br/>Ash Shaikh Abdullah Al Khalifi, An Nuzhah, Mecca 24227, Saudi Arabia.");
        mecca.add("<b>مركز الرعاية الصحية الأولية بجرول</b><br/>Al Bibyan, Mecca 24231, Saudi Arabia.");
        mecca.add("<b>مركز صحي 23</b><br/>Mina, مشعر منى، Mecca 24247, Saudi Arabia");
        mecca.add("<b>مركز مكة الطبي</b><br/>Mecca 24412, Saudi Arabia<br/>Phone: 966 2 522 2222");
        mecca.add("<b>مستشفى الرفيع</b><br/>Al Mahabbah, Mecca 24227, Saudi Arabia");
        mecca.add("<b>مستشفى السلام</b><br/>As Sail Rd, Mecca 24238, Saudi Arabia");
        mecca.add("<b>مستشفى الملك عبدالعزيز- الصحة النفسية</b><br/>Mecca 24211, Saudi Arabia");
        mecca.add("<b>مستشفى حراء العام</b><br/>Makkah Industrial City, Mecca 24227, Saudi Arabia");
        mecca.add("<b>مستشفى علوي تونسي</b><br/>Al Jamiah, Mecca 24243, Saudi Arabia.");
        mecca.add("<b>مستوصف العدواني</b><br/>Al Khalidiyyah, Mecca 24232, Saudi Arabia.");
        mecca.add("<b>مستوصف قوى الأمن القديم بمكة</b><br/>Al King Abullah Ibn Abdul Aziz Rd, Mecca 24246, Saudi Arabia");
        mecca.add("<b>مستوصف قوى الأمن بعرفة</b><br/>طريق المشاة، مكة 24256, Saudi Arabia");

   
   

        // Adding child data
        List<String> madina = new ArrayList<>();
        // Uses the same name/address/phone shape as the Mecca rows. Some entries here have a space
        // before the final <br/>, which becomes part of the address text.
        madina.add("<b>Alansar Hospital</b><br/>Medina 42313, Saudi Arabia");
        madina.add("<b>Aldar Hospital</b><br/>Medina 42316, Saudi Arabia");
        madina.add("<b>At-Tabaq Restaurant</b><br/>Sayyid Ash Shuhada, Medina 42313, Saudi Arabia");
        madina.add("<b>Boots</b><br/>عمار بن ياسر، بضاعة، المدينة المنورة 42311, Saudi Arabia");
        madina.add("<b>Children & Maternity Hospital</b><br/>Medina 42319, Saudi Arabia");
        madina.add("<b>Dr. Hamid Al Ahmadi Hospital</b><br/>Ad Difa, Medina Saudi Arabia");
        madina.add("<b>Ishraq Al Madina Hotel 2</b><br/>Northern Central Area, Medina Saudi Arabia<br/>Phone: 966 4 818 3100");
        madina.add("<b>King Fahd Hospital</b><br/>Medina 42351, Saudi Arabia");
        madina.add("<b>Magrabi Eye & Ear Center – Al-Madinah</b><br/>Airport Rd, Medina Saudi Arabia");
        madina.add("<b>Mowasat Hospital and Moghrabi Center</b><br/>Airport Rd, Medina 42366, Saudi Arabia");
        madina.add("<b>Ohud hospital</b><br/>As Salam, Medina 42354, Saudi Arabia");
        madina.add("<b>Prince Sultan Hospital</b><br/>Ad Difa, Medina Saudi Arabia");
        madina.add("<b>Radiology Dept. Madina, SGH</b><br/>Universities Road, Saudi German Hospital Madina قسم الأشعة مستشفى السعودى الألمانى بالمدينة المنورة, Medina Saudi Arabia<br/>Phone: 966 4 840 6000");
        // The phone line is free text inside the string, not a parsed field, so each entry can
        // format its number differently.
        madina.add("<b>Saudi German Hospital</b><br/>Medina Saudi Arabia <br/>Phone: 966 14 840 6000");
        madina.add("<b>Shifa Taibah Polyclinic</b><br/>Prince Abdulmajeed Ibn Abdulaziz, Ash Shuraybat, Medina 42316, Saudi Arabia <br/>Phone: 966 14 844 5858");
        madina.add("<b>الجمعية السعودية الخيرية لمكافحة السرطان بالمدينةالمنورة- مركز طيبة للكشف المبكر</b><br/>المنورة المنورة - شارع أبو بكر الصديق ( سلطانة سابقاً )، خلف أسواق الدخيل بلازا، المدينة المنورة Saudi Arabia <br/>Phone: 966 55 223 3825");
        madina.add("<b>المستشفى التخصصي</b><br/>عبدالحميد بن ابي اويس، Mahzur, Medina 42319, Saudi Arabia");
        madina.add("<b>الوحدة الصحية المدرسية</b><br/>Al Aridh, Medina 42313, Saudi Arabia");
        madina.add("<b>سكن مستشفى المدينة الوطني</b><br/>Ash Shuraybat, Medina 42316, Saudi Arabia");
        madina.add("<b>شركة رعاية طيبة المحدودة</b><br/>المدينة المنورة شارع الأمييير عبد المجيد، المدينة المنورة , Saudi Arabia <br/>Phone:  966 4 864 6161");
        madina.add("<b>مجمع العقيق الطبي</b><br/>طريق الامير عبدالمجيد - الدائري المتوسط، Medina Saudi Arabia <br/>Phone: 966 4 864 5511");
        madina.add("<b>مجمع الفجر الطبي</b><br/>ابو بكر الصديق، بئر عثمان، المدينة المنورة Saudi Arabia <br/>Phone: 966 14 846 7890");
        madina.add("<b>مركز صحي</b><br/>Al Khalidiyyah, Medina 42317, Saudi Arabia");
        madina.add("<b>مركز صحي الحرة الغربية</b><br/>Al Usayfirin, Medina 42315, Saudi Arabia");
        madina.add("<b>مركز صحي الخالدية</b><br/>Al Khalidiyyah, Medina 42317, Saudi Arabia");
        madina.add("<b>مركز صحي الخضر</b><br/>Medina 42315, Saudi Arabia");
        madina.add("<b>مركز صحي الدعيثه</b><br/>العزيزية، المدينة المنورة 42377, Saudi Arabia");
        madina.add("<b>مركز صحي الراغية</b><br/>Al Madinah Province Saudi Arabia");
        madina.add("<b>مركز صحي العزيزية</b><br/>Medina Saudi Arabia");
        madina.add("<b>مركز صحي القبلتين</b><br/>Al Jamiah, Medina 42351, Saudi Arabia");
        madina.add("<b>مركز طيبة الخيري لعلاج الكلى</b><br/>شارع زئيرة الرومية، شارع سلطانة، المدينة المنورة Saudi Arabia");
        madina.add("<b>مركز وقاية الطبي</b><br/>Amru Bin Shu Ayb, Al Qaswa, Medina 42391, Saudi Arabia");
        madina.add("<b>مستشفى الأمير محمد بن عبدالعزيز</b><br/>Medina Saudi Arabia");
        madina.add("<b>مستشفى الرحمة</b><br/>Al Jumuah, Medina 42316, Saudi Arabia");
        madina.add("<b>مستشفى الزهراء</b><br/>15, Medina 42316, Saudi Arabia");
        madina.add("<b>مستشفى الصحة النفسية</b><br/>Medina Saudi Arabia");
        // Two rows share this facility name but have different addresses. They are separate list
        // entries, and nothing here removes duplicates.
        madina.add("<b>مستشفى الصحة النفسية</b><br/>Ali Ibn Abi Talib Rd, Al Ihn, Medina 42319, Saudi Arabia");
        madina.add("<b>مستشفى العناية التاهلية</b><br/>Ash Shuraybat, Medina 42316, Saudi Arabia");
        madina.add("<b>مستشفى المدينة الوطني - خاص</b><br/>Medina 42316, Saudi Arabia");
        madina.add("<b>مستشفى الميقات</b><br/>Medina Saudi Arabia");
        madina.add("<b>مستشفى د.حامد الأحمدي</b><br/>King Abdullah Branch Rd, Medina 42313, Saudi Arabia");
        madina.add("<b>مستشفى دكتور حامد سليمان الإحمدى</b><br/>Second circle x Road near syed al shouhda, Medina Saudi Arabia");
        madina.add("<b>مستشفي صفا المدينة</b><br/>Medina 42316, Saudi Arabia");
        madina.add("<b>مستوصف المدينة الأهلي</b><br/>Medina 42315, Saudi Arabia");
        madina.add("<b>مستوصف حي الأزهري</b><br/>Khadij Bin Salamah St, Medina Saudi Arabia");
        madina.add("<b>مستوصف حي الجبور</b><br/>Al Madinah Province 42315, Saudi Arabia");
        madina.add("<b>مستوصف دار السلام</b><br/>Ad Duwaimah, Medina 42315, Saudi Arabia");
        madina.add("<b>مستوصف صفا المدينة</b><br/>Bani Dhafar, Medina 42316, Saudi Arabia");
        madina.add("<b>مشغل سوزانا</b><br/>طريق الأمير عبدالمجيد (شارع الحزام) - الدائري المتوسط, اما مستشفى الولادة, Medina Saudi Arabia<br/>Phone: 966 50 330 6727");
        madina.add("<b>مشغل لمسات النسائي فرع الحزام</b><br/>الحزام، أمام مستشفى الولادة، المدينة المنورة Saudi Arabia<br/>Phone: 966 59 002 7832");
        madina.add("<b>مشغل نوران</b><br/>شارع الامير عبدالمجيد بجوار مستشفى المدينه الوطني، المدينة المنورة Saudi Arabia <br/>Phone: 966 50 532 6131");
        madina.add("<b>موقع مستشفى الميقات الجديد</b><br/>Medina Saudi Arabia");



        // Header, Child data
        listDataChild.put(listDataHeader.get(0), mecca);
        // If both headers were ever the same string, this put would overwrite the Mecca entry,
        // leaving one group with no children in the map.
        listDataChild.put(listDataHeader.get(1), madina);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click, so any shared behaviour in BaseActivity
        // still happens before the back-button case below.
        super.onClick(v);
        // Only the left header button is handled here. Clicks on views with any other id do
        // nothing beyond the super call.
        switch (v.getId()) {
            case R.id.btnLeft:
                // Runs the standard back handling, which closes this screen unless BaseActivity
                // overrides it.
                onBackPressed();
                break;
        }
    }
}
