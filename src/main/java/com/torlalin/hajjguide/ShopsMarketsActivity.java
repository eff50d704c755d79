/*
 * Builds a screen that shows shopping places in an expandable list with two groups, one for Mecca
 * and one for Medina, on top of BaseActivity. onCreate sets the layout, shows the left button as a
 * back button and sets the title text. It then calls prepareListData to fill a list of group
 * titles and a map from each title to its entries, and only after that passes both to
 * ExpandableListAdapterInformation. Clicks reach onClick, which runs the base handling first and
 * then maps the left button to onBackPressed.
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

public class ShopsMarketsActivity extends BaseActivity
{
	private final String TAG = "BusStandsActivity ";
	/**
	 * Created once in onCreate and holding the same header list and child map that prepareListData
	 * builds, so both must be filled before it is created.
	 */
	ExpandableListAdapterInformation listAdapter;
	ExpandableListView expListView;
	/**
	 * Group titles in display order; each string is also the key used in listDataChild.
	 */
	List<String> listDataHeader;
	/**
	 * Maps a group title to that group's entries; a child list is found only when its key equals a
	 * title in listDataHeader.
	 */
	HashMap<String, List<String>> listDataChild;
	Button btnBack;
	TextView tvTitle;
	Context context;
	/**
	 * Ordering matters here: views are looked up after the layout is set, and the adapter is built
	 * only after the list data exists.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setLayout(R.layout.activity_shops_markets);
		context = this;
		// btnLeft, tvTitle and lvExp are looked up after setLayout; if an id is missing from that
		// screen, the lookup returns null and the next method call on it fails.
		btnBack = findViewById(R.id.btnLeft);
		btnBack.setVisibility(View.VISIBLE);
		// Passing this works because the activity gets its click handling from BaseActivity, as
		// the overridden onClick with its super call shows, so a tap on this button reaches
		// onClick below.
		btnBack.setOnClickListener(this);
		tvTitle = findViewById(R.id.tvTitle);
		tvTitle.setText(getString(R.string.shops_markets));
		expListView = findViewById(R.id.lvExp);
		// preparing list data
        prepareListData();
 
        // The adapter gets the header list and child map that prepareListData has just filled; if
        // this ran first, both fields would still be null.
        listAdapter = new ExpandableListAdapterInformation(this, listDataHeader, listDataChild);
 
        // setting list adapter
        expListView.setAdapter(listAdapter);
	}
	/*
	 * Preparing the list data
	 */
	private void prepareListData() 
	{
		// New collections are made on each call, so calling this again replaces the old data
		// rather than appending to it, and an adapter built earlier would keep the old lists.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();
 
		// Index 0 is Mecca and index 1 is Medina; the put calls at the end read these positions,
		// so inserting a title before them would shift which list goes with which group.
		listDataHeader.add("Mecca (Makkah) Shopping Malls");
		listDataHeader.add("Madina Shopping Malls");
		
		// Entries for the first group, shown in the order they are added. Each string starts with
		// a bold name, then uses br tags to put the address and sometimes a phone number on
		// following lines.
		List<String> makkahMall = new ArrayList<String>();
		makkahMall.add("<b>Al Abraj Al Bait Shopping Mall</b><br/>Ibrahim El Khalil St., Mecca Saudi Arabia");   
	    makkahMall.add("<b>Al Diyafa Mall</b><br/>Qasr Ad Diyafa, Mecca 24227, Saudi Arabia <br/>Phone: 966 12 549 7711");   
	    makkahMall.add("<b>Al Fath Shopping Centre</b><br/>Makkah Jeddah Expy, Mecca 24323, Saudi Arabia");   
	    makkahMall.add("<b>Andalus Mall</b><br/>Prince Majid Rd, Al Fay'ha, Jeddah Saudi Arabia <br/>Phone: 966 12 630 4444");   
	    makkahMall.add("<b>Aziz Mall</b><br/>Al Imam Ash Shafi, Prince Majid Rd, Al Faisaliyah District, Jeddah Saudi Arabia <br/>Phone: 966 12 616 2222");   
	    makkahMall.add("<b>Baba Farhan Shop</b><br/>Al Umrah Al Jadidah, Mecca 24414, Saudi Arabia");   
	    makkahMall.add("<b>Bin Dawood</b><br/>Al Masjid Al Haram Rd, Al Jamiah, Mecca 24242, Saudi Arabia");   
	    makkahMall.add("<b>Citymax</b><br/>Sharaya, Mecca 24268, Saudi Arabia");   
	    makkahMall.add("<b>GAZZAZ</b><br/>Qasr Ad Diyafa, An Nuzhah, Mecca 24221, Saudi Arabia");   
	    makkahMall.add("<b>Makkah City Centre</b><br/>Al Mansur, Mecca 24231, Saudi Arabia");   
	    makkahMall.add("<b>Makkah Mall</b><br/>King Abullah Rd, Mecca Saudi Arabia <br/>Phone: 966 2 528 2211");   
	    makkahMall.add("<b>Marhaba Shopping Centre</b><br/>Rifaah At Tahtawi, Al Aziziyah, Jeddah 23342, Saudi Arabia <br/>Phone: 966 12 671 3444");   
	    makkahMall.add("<b>Souq Al Hijaz</b><br/>An Nuzhah, Mecca 24227, Saudi Arabia");   
	    makkahMall.add("<b>Supermarket Almustahlik</b><br/>Mecca 24224, Saudi Arabia");
	    makkahMall.add("<b>أسواق البحيرات التجاري</b><br/>Mecca 24227, Saudi Arabia");
	    makkahMall.add("<b>باوارث بلازا للتسوق</b><br/>Al Aziziyah, Mecca 24242, Saudi Arabia"); 
	    makkahMall.add("<b>دانا سنتر</b><br/>Ibrahim Al Juffali, Mecca 24372, Saudi Arabia"); 
	    makkahMall.add("<b>سوق الازهر</b><br/>Mecca 24227, Saudi Arabia"); 
	    makkahMall.add("<b>سوق العزيزية</b><br/>Makkah Province 24243, Saudi Arabia"); 
	    makkahMall.add("<b>سوق ذي المجاز</b><br/>Makkah Province 24243, Saudi Arabia"); 
	    makkahMall.add("<b>مركز دبي</b><br/>Salman al Farisi, Ar Rashidiyyah, Mecca 24269, Saudi Arabia"); 
	    makkahMall.add("<b>مركز عصمت للتسويق</b><br/>Mecca 24242, Saudi Arabia"); 
	    makkahMall.add("<b>مركز عطا الله التجاري</b><br/>Al Aziziyah, Mecca 24243, Saudi Arabia"); 
	    makkahMall.add("<b>مركز يا بلاش</b><br/>Al Jazair, Mecca 24237, Saudi Arabia"); 
	    makkahMall.add("<b>معصرة كنوز الطبيعة</b><br/>Batha Quraysh, Mecca 24362, Saudi Arabia +966 55 722 2033");   
	    
	    // Entries for the second group, in the same format as the first. Adding or removing a line
	    // here changes only this group's child count, because the adapter gets the list as it
	    // stands when prepareListData returns.
	    List<String> madinaMall = new ArrayList<String>();
	    madinaMall.add("<b>Al Jazeera Complex</b><br/>Medina 42311, Saudi Arabia");   
	    madinaMall.add("<b>Al Manar Mall</b><br/>Medina 42371, Saudi Arabia");   
	    madinaMall.add("<b>Al Noor Mall</b><br/>King Abdullah Rd - Second Ring, Medina Saudi Arabia <br/>Phone: 966 4 849 4477");   
	    madinaMall.add("<b>almirza paint almadina Branch</b><br/>Medina 42313, Saudi Arabia <br/>Phone: 966 55 551 0620");   
	    madinaMall.add("<b>American tourister</b><br/>طريق قباء مجمع العاليه مول المدينة المنورة, Al Hadiqah, Medina 42383, Saudi Arabia <br/>Phone: 966 59 000 2230");   
	    madinaMall.add("<b>Bareeq silver jewelry</b><br/>طريق الملك عبدالله الدائري الثاني مجمع النور الدور الاول بوابه رقم 7, King Abdullah Branch Rd, Al Uyun, Medina Saudi Arabia <br/>Phone: 966 14 849 4249");   
	    madinaMall.add("<b>Bareeq silver jewelry</b><br/>طريق قباء بجوار حديقة الملك فهد العامه مجمع العاليه مول بوابه رقم A, Al Hadiqah, Medina 42383, Saudi Arabia <br/>Phone: 966 14 849 2221");   
	    madinaMall.add("<b>Carrefour</b><br/>Medina 42361, Saudi Arabia");   
	    madinaMall.add("<b>Crowne Plaza Madinah</b><br/>King Faisal Street, Between 1st Ring Road, Medina Saudi Arabia <br/>Phone: 966 4 818 5000");   
	    madinaMall.add("<b>Hyper Panda</b><br/>Medina 42383, Saudi Arabia");   
	    madinaMall.add("<b>Madina Mall</b><br/>Medina 42391, Saudi Arabia");   
	    madinaMall.add("<b>MBSS</b><br/>Ar Rayah, Medina 42312, Saudi Arabia");   
	    madinaMall.add("<b>SACO</b><br/>Quba Rd, Medina 42383, Saudi Arabia");   
	    madinaMall.add("<b>Souq Al Madinah Al Douli</b><br/>Abo Bakr Al Siddiq, Medina 42312, Saudi Arabia");   
	    madinaMall.add("<b>Taiba Hotel & Market</b><br/>Medina 42311, Saudi Arabia");  
	    madinaMall.add("<b>اراماس</b><br/>Al Haram, Medina 42311, Saudi Arabia <br/>Phone: 966 4 837 5555");   
	    madinaMall.add("<b>اسواق العزيزية المركزية</b><br/>العزيزية، المدينة المنورة 42377, Saudi Arabia");   
	    madinaMall.add("<b>افراح البدر</b><br/>Al Hijrah Rd, Abu Burayqa, Medina 42393, Saudi Arabia");   
	    madinaMall.add("<b>البحار</b><br/>Al Jumuah, Medina 42316, Saudi Arabia");   
	    madinaMall.add("<b>الحسن مول</b><br/>King Abdullah Branch Rd, Bani Harithah, Medina 42313, Saudi Arabia");   
	    madinaMall.add("<b>الخيمة</b><br/>Al Jumuah, Medina 42316, Saudi Arabia");   
	    madinaMall.add("<b>الداوودية</b><br/>Al Masani, Medina 42313, Saudi Arabia");   
	    madinaMall.add("<b>الدخيل للعود</b><br/>Sultanah St, Medina Saudi Arabia");   
	    madinaMall.add("<b>الراشد ميغا مول</b><br/>طريق الملك عبدالله - الدائري الثاني، المدينة المنورة Saudi Arabia <br/>Phone: 966 4 835 8888");   
	    madinaMall.add("<b>الغرفة التجارية الصناعية بالمدينة المنورة-فرع سوق الراشد</b><br/>Shadhah, Medina 42361, Saudi Arabia <br/>Phone: 966 14 835 9336");   
	    madinaMall.add("<b>الهرم</b><br/>Medina 42371, Saudi Arabia");   
	    madinaMall.add("<b>باقدو</b><br/>Unnamed Rd 42518 المملكة العربية السعودية Saudi Arabia");   
	    madinaMall.add("<b>بقاله راما</b><br/>معاذ بن الحارث الخزرجي، ابو بريقاء، المدينة المنورة 42393, Saudi Arabia");   
	    madinaMall.add("<b>تموينات المدينة</b><br/>Ar Rayah, Medina 42312, Saudi Arabia");   
	    madinaMall.add("<b>ثلاجة بن خليوي</b><br/>Al Khalidiyyah, Medina 42317, Saudi Arabia");   
	    madinaMall.add("<b>روابي قباء التجاري</b><br/>Prince Abdulmajeed Rd, Al Jumuah, Medina 42316, Saudi Arabia");   
	    madinaMall.add("<b>روتانا مول</b><br/>Medina 42317, Saudi Arabia");   
	    madinaMall.add("<b>روفان</b><br/>As Salam, Medina 42354, Saudi Arabia <br/>Phone: 966 50 828 1888");   
	    madinaMall.add("<b>سنتر بوينت اطفال</b><br/>Alemam Albukhari, Ad Difa, Medina Saudi Arabia");   
	    madinaMall.add("<b>سوبر ماركت</b><br/>نايف بن عبدالعزيز، المدينة المنورة Saudi Arabia");   
	    madinaMall.add("<b>سوق البدر الجديد 2</b><br/>Medina 42313, Saudi Arabia");   
	    madinaMall.add("<b>سوق فكرة غير</b><br/>Masjid Ad Dar, Medina 42313, Saudi Arabia");   
	    madinaMall.add("<b>سوق ملابس شبابية</b><br/>Qurban, Medina 42316, Saudi Arabia");   
	    madinaMall.add("<b>شرقيات العفاف</b><br/>Shadhah, Medina 42361, Saudi Arabia <br/>Phone: 966 4 835 9099");   
	    madinaMall.add("<b>عالم التطريز النسائي</b><br/>Al Wabra, Medina 42371, Saudi Arabia <br/>Phone: 966 59 923 0094");   
	    madinaMall.add("<b>قرطاسية الفاروق</b><br/>Medina 42315, Saudi Arabia");   
	    madinaMall.add("<b>قمة الشرق الاوسط</b><br/>شارع سلطانة، المدينة المنورة Saudi Arabia");   
	    madinaMall.add("<b>متجر هونج كونج</b><br/>الحكم بن متعب، الدفاع، المدينة المنورة Saudi Arabia <br/>Phone: 966 50 376 6118");   
	    madinaMall.add("<b>مجمع القارات</b><br/>Uthman Ibn Affan Rd, Medina 42312, Saudi Arabia");   
	    madinaMall.add("<b>مجمع النور</b><br/>King Abdullah Branch Rd, Medina Saudi Arabia");   
	    madinaMall.add("<b>مجمع بركات التجاري</b><br/>Medina Saudi Arabia");   
	    madinaMall.add("<b>مجمع عادل للأحذية والملابس</b><br/>Medina 42316, Saudi Arabia");   
	    madinaMall.add("<b>محمع القمة</b><br/>Medina 42315, Saudi Arabia");   
	    madinaMall.add("<b>مركز الاسره للتسويق دلور</b><br/>Abu Burayqa, Medina 42393, Saudi Arabia");   
	    madinaMall.add("<b>مركز الجيران للتسويق</b><br/>Al Khalidiyyah, Medina 42317, Saudi Arabia");   
	    madinaMall.add("<b>مركز الكعكي</b><br/>Al Jumuah, Medina 42316, Saudi Arabia");   
	    madinaMall.add("<b>مركز المجيدي السكني والتجاري</b><br/>ممر مشاة، الحرم، المدينة المنورة 42311, Saudi Arabia <br/>Phone: 966 4 837 5555");   
	    madinaMall.add("<b>مركز تجاري</b><br/>غسان بن قيس الأسدي، Al Jumuah, Medina 42316, Saudi Arabia");   
	    madinaMall.add("<b>مركز فهد للتسويق</b><br/>حي الوبرة، الوبرة، المدينة المنورة 42371, Saudi Arabia");   
	    madinaMall.add("<b>مركز مشاري للتسويق</b><br/>Medina Saudi Arabia");   
	    madinaMall.add("<b>مركز و مخباز ريماز</b><br/>Alemam Albukhari, Medina 42374, Saudi Arabia");   
	    madinaMall.add("<b>مزايا غير</b><br/>Alemam Albukhari, Medina 42374, Saudi Arabia");   
	    madinaMall.add("<b>مزايا مول</b><br/>Medina 42313, Saudi Arabia");   
	    madinaMall.add("<b>مكتبة المغامسي - المدينة المنورة</b><br/>Al Qiblatayn, Medina 42351, Saudi Arabia <br/>Phone: 966 14 846 4682");   
	    madinaMall.add("<b>مكتبة الميمنة - المدينة المنورة</b><br/>Sakkah Hadid St, Al Jamiah, Medina 42351, Saudi Arabia <br/>Phone: 966 55 834 3947");   
	    madinaMall.add("<b>مندوب دبي</b><br/>Al Aridh, Medina 42313, Saudi Arabia");   
	    madinaMall.add("<b>مؤسسة أنظمة الديار لبيع مكائن القهوة الآلية</b><br/>Ar Rayah, Medina 42312, Saudi Arabia <br/>Phone: 966 55 014 8121");   
	    madinaMall.add("<b>هاي مارك</b><br/>430, Medina 42313, Saudi Arabia");   
	    // The title strings are reused as map keys through get(0) and get(1), so a title and its
	    // key cannot drift apart. Two equal titles would make the second put overwrite the first
	    // group's entries.
	    listDataChild.put(listDataHeader.get(0), makkahMall);
	    listDataChild.put(listDataHeader.get(1), madinaMall);
	}
	@Override
	public void onClick(View v) {
		// The base class handles the click before the local switch, so any shared handling there
		// also runs for the back button.
		super.onClick(v);
		// Switching on an id needs the R.id values to be compile-time constants, which holds for
		// an app module's generated R class.
		switch (v.getId()) 
		{
			// Only the left button, which onCreate made visible, triggers navigation here;
			// onBackPressed gives the system's usual back behaviour for this screen.
			case R.id.btnLeft:
				onBackPressed();
				break;
	
			// Other view ids are ignored here and get only the base class handling done above.
			default:
				break;
		}
	}
}
