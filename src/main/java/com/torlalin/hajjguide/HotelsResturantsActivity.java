/*
 * Builds a screen that lists hotels and restaurants for two cities as a two-level expandable list:
 * four group titles, each opening onto a list of text rows. onCreate sets up the title bar views,
 * then calls prepareListData to fill the title list and the title-to-rows map. It then passes both
 * collections to ExpandableListAdapterInformation and attaches that adapter to the list view. All
 * row text is written into prepareListData as string literals with bold and line-break tags, so
 * changing the content means editing those literals. onClick sends the left title-bar button to
 * ordinary back navigation.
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
 * Registering this activity as a click listener and calling super.onClick both compile only if
 * BaseActivity implements View.OnClickListener and declares onClick, so this class depends on that
 * contract.
 */
public class HotelsResturantsActivity extends BaseActivity {


    private final String TAG = "BusStandsActivity ";
    /**
     * Created once in onCreate from the two collections below, so both must be fully filled before
     * its constructor runs; it is the only link between the data and the list view.
     */
    ExpandableListAdapterInformation listAdapter;
    ExpandableListView expListView;
    /**
     * Group titles in display order, so the index of a title is its group position.
     * prepareListData reads indexes 0 to 3 back when it fills the map, so every title must be
     * added before any put call.
     */
    List<String> listDataHeader;
    /**
     * Maps each group title to its rows. Keys are the exact title strings. If two titles ever came
     * out equal, they would share one key, the later put would replace the earlier list, and both
     * groups would show the same rows.
     */
    HashMap<String, List<String>> listDataChild;
    /**
     * Left button of the title bar; onCreate shows it and points it at onClick, which treats its
     * id as a back action.
     */
    Button btnBack;
    /**
     * Title text of the same bar, filled from a string resource instead of a literal so that it
     * follows the app's translations.
     */
    TextView tvTitle;
    /**
     * Set to this activity in onCreate, so other code in the class can use a Context without being
     * handed one.
     */
    Context context;

    /**
     * Step order matters here. setContentView must run before any findViewById, or the lookups
     * return null and the following setVisibility and setText calls throw. prepareListData must
     * run before the adapter is built, because both collections are null until it has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: Android throws if an activity's onCreate does not call through to the
        // superclass.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotels_resturants);
        // Only stored here; it refers to the same object as this.
        context = HotelsResturantsActivity.this;

        // The layout (or a bar it includes) must contain a view with id btnLeft, or findViewById
        // returns null and the next line throws a NullPointerException.
        btnBack = findViewById(R.id.btnLeft);
        // Forces the button to be shown, whatever visibility the layout gives it.
        btnBack.setVisibility(View.VISIBLE);
        // The click comes back to onClick below, which picks the action by view id, so every
        // button wired this way shares that one method.
        btnBack.setOnClickListener(this);

        tvTitle = findViewById(R.id.tvTitle);
        // getString resolves the resource for the current locale at run time, so the title follows
        // the device language.
        tvTitle.setText(getString(R.string.hotels_resturants));

        // lvExp shows nothing until setAdapter runs below; before that it has no groups.
        expListView = findViewById(R.id.lvExp);
        // preparing list data
        prepareListData();
        // At this point listDataHeader holds four titles and listDataChild holds one list per
        // title. The adapter gets the activity as its context plus both collections, and it works
        // out group and row positions from them.
        listAdapter = new ExpandableListAdapterInformation(this, listDataHeader, listDataChild);
        // setting list adapter
        expListView.setAdapter(listAdapter);
    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // New collections are made on every call, so the method replaces earlier data rather than
        // adding to it.
        listDataHeader = new ArrayList<String>();
        // HashMap keeps no order. Group order comes only from listDataHeader, and the map is used
        // only to look up a group's rows by its title.
        listDataChild = new HashMap<String, List<String>>();


        // Adding header data
        listDataHeader.add(getString(R.string.hotels) + " of Mecca (Makkah) City");
        // Each title joins a localized category word with a fixed English city phrase. For
        // example, if R.string.resturants resolved to Restaurants, this title would read
        // "Restaurants of Mecca (Makkah) City". Only the first part changes with the locale.
        listDataHeader.add(getString(R.string.resturants) + " of Mecca (Makkah) City");
        // Index 2. The map-filling code at the end of the method relies on this being the Medina
        // hotels title.
        listDataHeader.add(getString(R.string.hotels) + " of Madina City");
        // Index 3, the last title. Adding a fifth group here would also need a matching list and a
        // put for get(4).
        listDataHeader.add(getString(R.string.resturants) + " of Madina City");


        // Adding child data
        List<String> hotelsMecca = new ArrayList<String>();
        // Each row is one string made of fragments: a name inside b tags, then a br tag and an
        // address, then, when known, a br tag and a phone line. The + only splits one string
        // across source lines. The tags are plain characters in the string; how they look on
        // screen depends on how the adapter sets the text.
        hotelsMecca.add
                ("<b>Al Marwa Rayhaan By Rotana - Makkah</b>" +
                        "<br/>King Abdul Aziz Gate, Mecca Saudi Arabia " +
                        "<br/>Phone: 966 2 571 4444");
        // ArrayList keeps insertion order, so rows appear in the order of these add calls,
        // provided the adapter reads rows by index. The names run roughly alphabetically, so a new
        // entry has to be placed by hand to keep that order.
        hotelsMecca.add
                ("<b>Al Massa Hotel</b>" +
                        "<br/>Ajiad Street, Mecca Saudi Arabia" +
                        "<br/>Phone: 966 2 575 0508"
                );
        hotelsMecca.add
                ("<b>Al Safwah Royale Orchid</b>" +
                        "<br/>Al Jewar, Ajyad, Mecca Saudi Arabia " +
                        "<br/>Phone: 966 2 573 1111");
        hotelsMecca.add
                ("<b>Al Tawfiq Plaza Hotel</b>" +
                        "<br/>Ajead alsad king abdoulaiziz RD, Mecca Saudi Arabia " +
                        "<br/>Phone: 966 2 577 9661");
        hotelsMecca.add
                ("<b>Dar Al Manasek Makkah Hotel</b>" +
                        "<br/>Ibrahim Al Khaleel St, Mecca Saudi Arabia " +
                        "<br/>Phone: 966 2 539 4444");
        // Here the address fragment is only city, postal code and country. The row still ends with
        // a phone line because the third fragment is present.
        hotelsMecca.add
                ("<b>Elaf Ajyad Hotel</b>" +
                        "<br/>Mecca 24231, Saudi Arabia " +
                        "<br/>Phone: 966 12 572 2200");
        hotelsMecca.add
                ("<b>Elaf Al Khalil</b>" +
                        "<br/>Ibrahim Al Khalil St., Al Hajlah, Mecca 24231, Saudi Arabia " +
                        "<br/>Phone: 966 12 573 2555");
        hotelsMecca.add
                ("<b>Hotel Mercure Hibatullah</b>" +
                        "<br/>Um Al Qura Street Al Hafayer, PO Box 51177, Mecca Saudi Arabia " +
                        "<br/>Phone: 966 12 549 8855");
        hotelsMecca.add
                ("<b>Hotel Pullman Zamzam Makkah</b>" +
                        "<br/>Abraj Al Bait Complex, King Abdel Aziz Endowment, Mecca 24231 21955, Saudi Arabia " +
                        "<br/>Phone: 966 2 571 5555");
        hotelsMecca.add
                ("<b>Le Meridien Makkah</b>" +
                        "<br/>Le Meridien Makkah, King Abdul Aziz Road, Mecca, Saudi Arabia، مكة Saudi Arabia " +
                        "<br/>Phone: 966 2 575 1111");
        hotelsMecca.add
                ("<b>Le Méridien Towers Makkah</b>" +
                        "<br/>Kudai Road, Mecca Saudi Arabia " +
                        "<br/>Phone: 966 2 539 9999");
        hotelsMecca.add
                ("<b>Makarim Ajyad Makkah Hotel</b>" +
                        "<br/>Mecca 24231, Saudi Arabia " +
                        "<br/>Phone: 966 12 572 0500");
        // This entry has only two fragments, so its row carries a name and an address with no
        // phone line. Nothing in this method requires the phone part.
        hotelsMecca.add
                ("<b>Makarim Umm AlQura Hotel</b>" +
                        "<br/>Ajyad Street,P.O. Box 7020 Makkah, Mecca Saudi Arabia");
        hotelsMecca.add
                ("<b>Makkah Clock Royal Tower Hotel</b>" +
                        "<br/>Oum Al Qura Street,King Abdul Aziz Endowment,Abraj Al Bait Complex,Makkah Saudi Arabia " +
                        "<br/>Phone: 966 12 571 7777");
        hotelsMecca.add
                ("<b>Makkah Grand Coral Hotel & Apartment</b>" +
                        "<br/>Umm Al Qura Street, Mecca Saudi Arabia " +
                        "<br/>Phone: 966 2 530 1234");
        hotelsMecca.add
                ("<b>Makkah Hilton</b>" +
                        "<br/>Ibrahim Al Khalil, Al Hajlah, Mecca 21955, Saudi Arabia " +
                        "<br/>Phone: 966 12 534 0000");
        hotelsMecca.add
                ("<b>Makkah Hilton Towers</b>" +
                        "<br/>Ibrahim Al Khalil, Mecca 21955, Saudi Arabia " +
                        "<br/>Phone: 966 12 534 0000");
        hotelsMecca.add
                ("<b>Makkah Hotels</b>" +
                        "<br/>Mecca Saudi Arabia " +
                        "<br/>Phone: 966 58 036 5631");
        hotelsMecca.add
                ("<b>Mercure Grand Umm Al Qura-Makkah</b>" +
                        "<br/>Al Masjed Al Haram Road End Hojoun Bridge PO Box 964, Mecca Saudi Arabia " +
                        "<br/>Phone: 966 2 570 2212");
        hotelsMecca.add
                ("<b>Mövenpick Hotel & Residences Hajar Tower Makkah</b>" +
                        "<br/>Abraj Al Bait - Near King Abdul Aziz Gate, Mecca Saudi Arabia " +
                        "<br/>Phone: 966 2 571 7171");
        hotelsMecca.add
                ("<b>Park Hyatt Jeddah - Marina, Club and Spa Resort</b>" +
                        "<br/>Al Hamra Saudi Arabia " +
                        "<br/>Phone: 966 12 263 9666");
        // One string may mix Latin and Arabic script. The source file must be compiled with an
        // encoding that holds these characters, such as UTF-8, or the literals are garbled before
        // the app ever runs.
        hotelsMecca.add
                ("<b>Qasr Ajyad AlSad Hotel فندق قصر أجياد السد</b>" +
                        "<br/>king Abdulaziz St طريق الملك عبدالعزيز, Makkah مكة Saudi Arabia " +
                        "<br/>Phone: 966 12 577 9912");
        hotelsMecca.add
                ("<b>Raffles Makkah Palace</b>" +
                        "<br/>King Abdul Aziz Endowment, Mecca Saudi Arabia " +
                        "<br/>Phone: 966 2 571 7888");
        hotelsMecca.add
                ("<b>Shohada Hotel</b>" +
                        "<br/>Ajyad, Mecca 24231, Saudi Arabia " +
                        "<br/>Phone: 966 12 574 4401");
        hotelsMecca.add
                ("<b>Swissôtel Makkah</b>" +
                        "<br/>Endowment Abraj Al Bait Complex, Om AlQura Street، طريق الملك عبدالعزيز، مكة Saudi Arabia " +
                        "<br/>Phone: 966 12 571 8000");
        // Here the bold name is entirely in Arabic script. Right-to-left runs inside a row are
        // ordered by the platform's bidirectional text layout when the text view draws it, not by
        // anything in this code.
        hotelsMecca.add
                ("<b>سعودي بوكينج</b>" +
                        "<br/>Old Makkah Jeddah Rd, An Nuzhah, Mecca Saudi Arabia " +
                        "<br/>Phone: 966 55 448 0165");
        // Both the name and most of the address are in Arabic script, with only the country in
        // Latin letters. The row keeps the same three-part shape as the others.
        hotelsMecca.add
                ("<b>شقق مفروشة - بطحاء قريش - وحدات سكنية مفروشة</b>" +
                        "<br/>مكة المكرمة - بطحاء قريش - بجوار محكمة الاستئناف، مكة المكرمة شارع جبل ثور Saudi Arabia " +
                        "<br/>Phone: 966 50 554 7173");
        hotelsMecca.add
                ("<b>فندق نوازى وثير</b>" +
                        "<br/>Kaaba, Mecca 24231, Saudi Arabia " +
                        "<br/>Phone: 966 55 022 0011");
        // Last Mecca hotel entry. This list is bound to title index 0 at the end of the method.
        hotelsMecca.add
                ("<b>مركز الاخاء السكني التجاري</b>" +
                        "<br/>Ash Shaikh Abdullah Ibn Hamid, Mecca Saudi Arabia");


        // Restaurants


        // Adding child data
        List<String> resturantMecca = new ArrayList<String>();
        // A two-fragment entry: name and address only. Its row is one line shorter than an entry
        // with a phone line.
        resturantMecca.add
                ("<b>Al Andalus</b>" +
                        "<br/>Ibrahim El Khalil St., Mecca Saudi Arabia");

        resturantMecca.add
                ("<b>Al Tazaj</b>" +
                        "<br/>Mecca 24232, Saudi Arabia");

        resturantMecca.add
                ("<b>Albaik</b>" +
                        "<br/>Al Hindawiyyah, Mecca 24232, Saudi Arabia");

        resturantMecca.add
                ("<b>BAMBOO SEAFOODS RESTAURANT</b>" +
                        "<br/>Rawdah st. Rawdah district, P.O Box 12093 Jeddah 21473 K.S.A Saudi Arabia " +
                        "<br/>Phone: 966 2 664 2999");

        resturantMecca.add
                ("<b>Bombay D'lites</b>" +
                        "<br/>Safwa Tower, Opp. Masjid Ul Haram, Ajyad, Mecca Saudi Arabia " +
                        "<br/>Phone: 966 53 270 2991");

        resturantMecca.add
                ("<b>Caffe Aroma</b>" +
                        "<br/>Al Hamraa Commercial Center, Al Maadi, Al Ham'mra, Jeddah Saudi Arabia " +
                        "<br/>Phone: 966 12 660 5160");

        resturantMecca.add
                ("<b>Chennai Darbar Restaurant</b>" +
                        "<br/>As Sahafa, Al Aziziyah, Jeddah 23342, Saudi Arabia " +
                        "<br/>Phone: 966 2 287 2090");

        resturantMecca.add
                ("<b>Faisalabad Restaurant</b>" +
                        "<br/>Hijrah St., Mecca Saudi Arabia");

        resturantMecca.add
                ("<b>Jampoo Chinese Restaurant</b>" +
                        "<br/>An Nuzhah, Mecca 24227, Saudi Arabia");

        resturantMecca.add
                ("<b>KFC</b>" +
                        "<br/>Alsouq Alsagheer Tunnel, Mecca 24231, Saudi Arabia");

        // The phone fragment follows the same pattern of a br tag, a label and a number with
        // spaces. The number is plain text, not a link, unless the adapter's text handling turns
        // it into one.
        resturantMecca.add
                ("<b>KUDU</b>" +
                        "<br/>Ar Rusayfah, Mecca 24232, Saudi Arabia " +
                        "<br/>Phone: 966 9200 06999");

        // Same bold name as the previous entry but a different address. The list does no merging,
        // so each one stays a separate row.
        resturantMecca.add
                ("<b>KUDU</b>" +
                        "<br/>Ash Shawqiyyah, Mecca 24351, Saudi Arabia");

        resturantMecca.add
                ("<b>Little Caesars</b>" +
                        "<br/>Al Iskan, King Fahd, Mecca 24342, Saudi Arabia " +
                        "<br/>Phone: 966 12 536 5733");

        resturantMecca.add
                ("<b>McDonald's</b>" +
                        "<br/>Al Houjoon St.,, Next to Diyafa Mall, Mecca Saudi Arabia " +
                        "<br/>Phone: 966 12 549 0680");

        resturantMecca.add
                ("<b>McDonald's</b>" +
                        "<br/>Khamseen Street,, Al Shawqiah District, Mecca Saudi Arabia " +
                        "<br/>Phone: 966 12 539 1220");

        resturantMecca.add
                ("<b>McDonald's</b>" +
                        "<br/>King Abdullah Rd, Jeddah 22234, Saudi Arabia");

        // The address here is split over two literals. The first ends with a comma and a space so
        // that the joined address reads continuously before the phone break.
        resturantMecca.add
                ("<b>Raydan Restaurants</b>" +
                        "<br/>حي العزيزية - شارع المسجد الحرام, " +
                        "Al Aziziyah, Mecca 24243, Saudi Arabia " +
                        "<br/>Phone: 966 9200 00043");

        // ArrayList accepts equal strings, so when the next add passes exactly the same text, the
        // group shows two identical rows. Taking one out only lowers that group's row count by
        // one.
        resturantMecca.add
                ("<b>اللقماني للزر البخاري</b>" +
                        "<br/>Al Awali, Mecca 24372, Saudi Arabia");

        resturantMecca.add
                ("<b>اللقماني للزر البخاري</b>" +
                        "<br/>Al Awali, Mecca 24372, Saudi Arabia");

        resturantMecca.add
                ("<b>المذاق التركي</b>" +
                        "<br/>Ibrahim Al Juffali, Al Awali, Mecca 24372, Saudi Arabia");

        // The Arabic-script address contains digits. Under bidirectional layout, runs of digits
        // keep their left-to-right order inside the right-to-left text.
        resturantMecca.add
                ("<b>اليابا المعبر</b>" +
                        "<br/>8448 شارع عمر بن عبدالعزيز، جرول, ص. ب. 8980, Mecca Saudi Arabia " +
                        "<br/>Phone: 966 2 542 4553");

        resturantMecca.add
                ("<b>حلويات عبدالوهاب أبونار</b>" +
                        "<br/>Mecca Saudi Arabia " +
                        "<br/>Phone: 966 55 550 4082");

        resturantMecca.add
                ("<b>مطبق السندي</b>" +
                        "<br/>Al Masjid Al Haram Rd, Al Jummayzah, Mecca 24236, Saudi Arabia");

        // The next add passes the same text again, so, as with any repeated string here, two
        // identical rows are shown.
        resturantMecca.add
                ("<b>مطعم ارياف</b>" +
                        "<br/>Makkah Al Madinah Munawawrah Rd, Al Bibyan, Mecca 24231, Saudi Arabia");

        resturantMecca.add
                ("<b>مطعم ارياف</b>" +
                        "<br/>Makkah Al Madinah Munawawrah Rd, Al Bibyan, Mecca 24231, Saudi Arabia");

        resturantMecca.add
                ("<b>مطعم خان الخليلي</b>" +
                        "<br/>Mecca 24243, Saudi Arabia " +
                        "<br/>Phone: 966 12 557 2123");

        resturantMecca.add
                ("<b>مطعم راكان للمأكولات الشعبية والبرماوية</b>" +
                        "<br/>شارع إبراهيم الخليل - النكاسة - خلف مستوصف بدر السماء، مكة Saudi Arabia " +
                        "<br/>Phone: 966 55 813 2499");

        // Last Mecca restaurant entry. This list becomes the rows under title index 1.
        resturantMecca.add
                ("<b>مطعم ماكدونالدز</b>" +
                        "<br/> Al Aziziyah, Mecca 24243, Saudi Arabia");


        //Medina

// Adding child data
        List<String> hotelsMedina = new ArrayList<String>();
        // Same three-part shape: a bold name, then a br tag and the address, then a br tag and the
        // phone.
        hotelsMedina.add
                ("<b>Al Alya Hotel Rooms and Suites</b>" +
                        "<br/>Alanbarya, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 822 2777");
        hotelsMedina.add
                ("<b>Al Ameen Crom Hotel</b>" +
                        "<br/>Central West Area, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 819 8000");
        hotelsMedina.add
                ("<b>Al Eiman Taibah</b>" +
                        "<br/>Central North, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 834 6030");
        hotelsMedina.add
                ("<b>Al Eman Royal Hotel</b>" +
                        "<br/>Central Area north, Al Madina, طلحه بن عبيدالله، Badaah, Medina 42311, Saudi Arabia " +
                        "<br/>Phone: 966 4 834 6030");
        // The address starts in Arabic script and ends in Latin script within one fragment. The
        // row has no phone line because there is no third fragment.
        hotelsMedina.add
                ("<b>Al Falah Plaza Hotel</b>" +
                        "<br/>ابو قتاده الانصاري، Qurban, Medina 42316, Saudi Arabia");
        hotelsMedina.add
                ("<b>Al Fayroz Shatta Hotel</b>" +
                        "<br/>زيد بن ثابت، Badaah, Medina 42311, Saudi Arabia " +
                        "<br/>Phone: 966 14 829 0922");
        hotelsMedina.add
                ("<b>Al Haram Hotel</b>" +
                        "<br/>Central Area، المدينة المنورة Saudi Arabia " +
                        "<br/>Phone: 966 4 818 2300");
        hotelsMedina.add
                ("<b>Al Isra Crom Hotel</b>" +
                        "<br/>Medinah , Eastern Central Area، المدينة المنورة Saudi Arabia " +
                        "<br/>Phone: 966 50 530 3212");
        hotelsMedina.add
                ("<b>Al Madina Kareem</b>" +
                        "<br/>Medina 42313, Saudi Arabia");
        hotelsMedina.add
                ("<b>Al Madina Movenpick Hotel</b>" +
                        "<br/>King Faisal Rd - 1st Ring Rd, Medina Saudi Arabia");
        hotelsMedina.add
                ("<b>Al Madinah Concorde Hotel</b>" +
                        "<br/>Al-Madinah Al-Munawarah, Madinah Saudi Arabia " +
                        "<br/>Phone: 966 4 820 7171");
        hotelsMedina.add
                ("<b>Al Madinah Crom Hotel</b>" +
                        "<br/>Western Central Area، المدينة المنورة Saudi Arabia " +
                        "<br/>Phone: 966 4 819 2020");
        hotelsMedina.add
                ("<b>Al Madinah Harmony Hotel</b>" +
                        "<br/>Sitteen Road، المدينة المنورة 42311, Saudi Arabia " +
                        "<br/>Phone: 966 4 820 1111");
        hotelsMedina.add
                ("<b>Al Manar Silver Hotel</b>" +
                        "<br/>King Fahad Street, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 839 0888");
        hotelsMedina.add
                ("<b>Al Manara Crom Hotel</b>" +
                        "<br/>Central West Area Behind King Abdulaziz، الزبير بن العوام، المناخة، المدينة المنورة 42311, Saudi Arabia " +
                        "<br/>Phone: 966 4 819 7444");
        hotelsMedina.add
                ("<b>Al Muna Kareem Radisson Blu Hotel, Al Madinah</b>" +
                        "<br/>Al Madinah Abo Ubaida Ibn Aljarah Off King Fahd St, P.O. Box 07030, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 829 1010");
        hotelsMedina.add
                ("<b>Alalmal morug hotel</b>" +
                        "<br/>غرف وأجنحة مفروشة، سعيد بن زيد القرشي، المناخة، المدينة المنورة 42311, Saudi Arabia " +
                        "<br/>Phone: 966 14 819 7007");
        hotelsMedina.add
                ("<b>Andalus Dar Alkhair Hotel</b>" +
                        "<br/>Northen Central Area, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 812 1114");
        hotelsMedina.add
                ("<b>Andalus Plaza Hotel</b>" +
                        "<br/>Gate No.35 Ofholy Moseqe King Abdulajeez, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 827 0200");
        hotelsMedina.add
                ("<b>Aramas Madinah Hotel</b>" +
                        "<br/>Umar Ibn Al Khattab Rd, The Central Area, Medina 41422, Saudi Arabia " +
                        "<br/>Phone: 966 4 818 7777");
        hotelsMedina.add
                ("<b>Barakat Andalus Hotel</b>" +
                        "<br/>Northern Central Area, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 820 8884");
        hotelsMedina.add
                ("<b>Buotat Al-Madina</b>" +
                        "<br/>7683 King Abdullah Street, Medina Saudi Arabia");
        hotelsMedina.add
                ("<b>Crowne Plaza Madinah</b>" +
                        "<br/>King Faisal Street, Between 1st Ring Road, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 818 5000");
        hotelsMedina.add
                ("<b>Dallah Taibah Hotel</b>" +
                        "<br/>P.O. BOX 6747 Al Madinah , Abarzar street, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 829 0055");
        hotelsMedina.add
                ("<b>Danah Tibah Hotel Apartment2</b>" +
                        "<br/>Second Circular Road, near Orrwa round about, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 815 4849");
        hotelsMedina.add
                ("<b>Dar Al Hijra Intercontinental Hotel Madinah</b>" +
                        "<br/>King Fahad Street Central Area Madina Saudi Arabia " +
                        "<br/>Phone: 966 4 820 7777");
        hotelsMedina.add
                ("<b>Dar Al Iman Intercontinental</b>" +
                        "<br/>Off. Shahra-E-Sitten, Medina Saudi Arabia " +
                        "<br/>Phone: 966 14 820 6666");
        hotelsMedina.add
                ("<b>Dar Al Shohadaa Hotel</b>" +
                        "<br/>Sayyid Ash Shuhada, Al Masani, Medina 42313, Saudi Arabia " +
                        "<br/>Phone: 966 14 822 7222");
        hotelsMedina.add
                ("<b>Dar Al Taqwa Hotel Madinah</b>" +
                        "<br/>Off AL Sitteen Street, P.O. Box 20 944, Medina Saudi Arabia " +
                        "<br/>Phone: 966 14 829 1111");
        hotelsMedina.add
                ("<b>Diyar Al Madina Hotel</b>" +
                        "<br/>Medina 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>Diyar Al Salam Silver Hotel</b>" +
                        "<br/>المنطقة المركزية الغربية، المدينة المنورة Saudi Arabia +966 4 819 2111");
        hotelsMedina.add
                ("<b>Elaf Al Huda Hotel</b>" +
                        "<br/>Al Mahakim Street، المدينة المنورة Saudi Arabia " +
                        "<br/>Phone: 966 14 820 8111");
        hotelsMedina.add
                ("<b>Elaf Taibah</b>" +
                        "<br/>P O Box 7540, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 818 0050");
        hotelsMedina.add
                ("<b>Elyas Badie Hotel</b>" +
                        "<br/>البراء بن عازب الاوسي، An Naqa, Medina 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>Elyas Safia Hotel</b>" +
                        "<br/>سعيد بن زيد القرشي، المناخة، المدينة المنورة 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>Elyas Silver Hotel</b>" +
                        "<br/>Al Manakhah, Medina 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>Four Points by Sheraton Medina Hotel</b>" +
                        "<br/>Zeinab Bint Khuzaimah Street, Medina Saudi Arabia " +
                        "<br/>Phone: 966 14 699 2212");
        hotelsMedina.add
                ("<b>Golden Tulip Hotel</b>" +
                        "<br/>Al Madinah Munawarah, As Salam Rd, Al Manakhah, Medina 41421, Saudi Arabia " +
                        "<br/>Phone: 966 14 818 7250");
        hotelsMedina.add
                ("<b>Grand Al Andalus Al Raqi</b>" +
                        "<br/>Southren Central Area-Saad bin Obada Street، المدينة المنورة Saudi Arabia " +
                        "<br/>Phone: 966 14 818 5666");
        hotelsMedina.add
                ("<b>Grand Marmara Hotel</b>" +
                        "<br/>Sakkah Hadid St, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 819 0099");
        // This name and address appear again in the next entry, which adds a phone fragment.
        // Because the two strings differ, both become rows.
        hotelsMedina.add
                ("<b>Hayatt International Hotel</b>" +
                        "<br/>Abi zar Ghafari North Central Area, Medina Saudi Arabia");
        hotelsMedina.add
                ("<b>Hayatt International Hotel</b>" +
                        "<br/>Abi zar Ghafari North Central Area, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 820 7666");
        hotelsMedina.add
                ("<b>Hotel Al Khozama Madinah</b>" +
                        "<br/>Madinah, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 819 5600");
        hotelsMedina.add
                ("<b>Hotel Andulus Classic</b>" +
                        "<br/>Badaah, Medina 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>Hotel RoyalDyar</b>" +
                        "<br/>King Fahd Rd, Medina Saudi Arabia " +
                        "<br/>Phone: 966 14 820 4444");
        hotelsMedina.add
                ("<b>InterContinental Dar Al Hijra Madinah</b>" +
                        "<br/>King Fahad Street, Central Area, Madinah Al Mounawarah Saudi Arabia " +
                        "<br/>Phone: 966 4 820 7777");
        hotelsMedina.add
                ("<b>Ishraq Al Madina Hotel 2</b>" +
                        "<br/>Northern Central Area, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 818 3100");
        hotelsMedina.add
                ("<b>Jar Al Habib Hotel</b>" +
                        "<br/>Al Salam Street , Al Suqyah District، المدينة المنورة Saudi Arabia " +
                        "<br/>Phone: 966 4 866 3000");
        hotelsMedina.add
                ("<b>JAWAR AL SAKEFA HOTEL</b>" +
                        "<br/>Masjid Abi Zar, Medina 42313, Saudi Arabia " +
                        "<br/>Phone: 966 58 190 0073");
        hotelsMedina.add
                ("<b>Jawhret Al Rashid Hotel</b>" +
                        "<br/>Al Hassan Bin Ali Street , Central Area، المدينة المنورة Saudi Arabia " +
                        "<br/>Phone: 966 50 531 4772");
        hotelsMedina.add
                ("<b>Le Meridien Medina</b>" +
                        "<br/>Khaled Bin El Waleed Road, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 846 0777");
        hotelsMedina.add
                ("<b>Madinah Charm Hotel</b>" +
                        "<br/>North East central area (near Al Ejaba Mosque)، المدينة المنورة Saudi Arabia " +
                        "<br/>Phone: 966 59 175 9641");
        hotelsMedina.add
                ("<b>Madinah Hilton</b>" +
                        "<br/>Oppst Prophet Mosque, King Fahd Rd, Medina 03936, Saudi Arabia " +
                        "<br/>Phone: 966 14 820 1000");
        hotelsMedina.add
                ("<b>Madinah Marriott Hotel</b>" +
                        "<br/>King Faisal Street, Opposite Madinah Governor Office, Box 25711, Madinah Saudi Arabia " +
                        "<br/>Phone: 966 14 818 0000");
        hotelsMedina.add
                ("<b>Madinah Mövenpick Hotel</b>" +
                        "<br/>Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 818 8888");
        hotelsMedina.add
                ("<b>Malaz Hotel </b>" +
                        "<br/>سلمان الفارسي، Medina 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>Manara Taba Hotel</b>" +
                        "<br/>Abu Ayyub Al-Ansari, Bani Khidrah, Medina 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>Manazil al Aswaf hotel</b>" +
                        "<br/>Bani Khidrah, Medina 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>Markaz Elyas Hotel</b>" +
                        "<br/>أبي عبيدة بن الجراح، بضاعة، المدينة المنورة 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>Mawaddah Al Safwa</b>" +
                        "<br/>Northern Central Area, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 823 3131");
        hotelsMedina.add
                ("<b>Meshal Hotel Al Madina</b>" +
                        "<br/>Saad Ibn Abi Waqas Street, Al Naqa, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 819 0444");
        hotelsMedina.add
                ("<b>Meshal Hotel Al Salam</b>" +
                        "<br/>Western Area, Al Salam Street، المدينة المنورة Saudi Arabia " +
                        "<br/>Phone: 966 14 819 0444");
        hotelsMedina.add
                ("<b>Mirage Taiba</b>" +
                        "<br/>Southern Area - Sheikh Abdel Aziz Bin Saleh Street, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 829 2666");
        hotelsMedina.add
                ("<b>Mövenpick Hotel Anwar Al Madinah</b>" +
                        "<br/>Central Zone, PO 41340, Madinah Munawara Saudi Arabia " +
                        "<br/>Phone: 966 14 818 1000");
        hotelsMedina.add
                ("<b>Mubarak Madinah Hotel</b>" +
                        "<br/>زيد بن ثابت، Badaah, Medina 42311, Saudi Arabia " +
                        "<br/>Phone: 966 811 209 9212");
        hotelsMedina.add
                ("<b>Mubarak Silver Hotel</b>" +
                        "<br/>طلحه بن عبيدالله، The Central Area, المدينة المنورة 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>Rama Al Madina Hotel</b>" +
                        "<br/>South Central region-beside Othman bin Affan Mosque، الهيثم بن أبي سنان، بني خدرة، المدينة المنورة 42311, Saudi Arabia " +
                        "<br/>Phone: 966 14 818 1111");
        hotelsMedina.add
                ("<b>Ramada Hotel</b>" +
                        "<br/>Medina 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>Ramada Madinah Al Hamra</b>" +
                        "<br/>Al Siteen Street, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 820 8084");
        hotelsMedina.add
                ("<b>Ramada Madinah Al Qibla</b>" +
                        "<br/>Islamic Court St, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 816 0008");
        hotelsMedina.add
                ("<b>Rehab Al Mesk Hotel</b>" +
                        "<br/>Alsteen Street. Opposite Injaz Bank، المدينة المنورة Saudi Arabia " +
                        "<br/>Phone: 966 4 818 2066");
        hotelsMedina.add
                ("<b>Retaj Al Haram Hotel</b>" +
                        "<br/>Awali UP RD, Next to Ministry of Commerce, Madina Munawwarah, Saudi Arabia., Medina 42311, Saudi Arabia " +
                        "<br/>Phone: 966 4 834 4477");
        hotelsMedina.add
                ("<b>Rotana Al Mesk Hotel</b>" +
                        "<br/>South Central Area, Opp. Dates Market, الهيثم بن أبي سنان، Bani Khidrah, Medina 42311, Saudi Arabia " +
                        "<br/>Phone: 966 4 818 4448");
        hotelsMedina.add
                ("<b>Royal Amjad Alsalam</b>" +
                        "<br/>Al Salam Street, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 819 2222");
        hotelsMedina.add
                ("<b>Royal Maramina Hotel</b>" +
                        "<br/>Abu Ayoub Al Ansari Street , Central Area، المدينة المنورة Saudi Arabia " +
                        "<br/>Phone: 966 54 691 0237");
        hotelsMedina.add
                ("<b>Saraya Taba Hotel</b>" +
                        "<br/>Central Zone Sothra, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 820 1111");
        hotelsMedina.add
                ("<b>SAS RTL Hotel</b>" +
                        "<br/>Prince Moqren Str., Medina Saudi Arabia" +
                        "<br/>Phone: 966 4 835 3000");
        hotelsMedina.add
                ("<b>Shaza Al Madina Hotel</b>" +
                        "<br/>King Fahad Road, 2943 أبي عبيدة بن الجراح، The Central Area, Building No# 2943, Medina 42311, Saudi Arabia" +
                        "<br/>Phone: 966 14 829 0001");
        hotelsMedina.add
                ("<b>Sofaraa Al Huda Hotel</b>" +
                        "<br/>عبدالرحمن بن عوف، The Central Area, Medina 42311, Saudi Arabia " +
                        "<br/>Phone: 966 4 820 5550");
        hotelsMedina.add
                ("<b>Taiba Hotel & Market</b>" +
                        "<br/>Medina 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>Taj Kartaj Hotel</b>" +
                        "<br/>Al Manakhah, Medina 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>The Oberoi</b>" +
                        "<br/>Medina 42311, Saudi Arabia " +
                        "<br/>Phone: 966 4 828 2222");
        hotelsMedina.add
                ("<b>The Oberoi, Madina</b>" +
                        "<br/>Abizar Road, Madina Almunawara, Medina Saudi Arabia" +
                        "<br/>Phone: 966 2 828 2222");
        hotelsMedina.add
                ("<b>Your booking for hotel reservations</b>" +
                        "<br/>Airport road cross Al Amir Muhammad Ibn Abdul Aziz, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 837 6615");
        hotelsMedina.add
                ("<b>Zowar International</b>" +
                        "<br/>عبدالرحمن بن عوف، The Central Area, Medina 42311, Saudi Arabia");

        // The address is entirely in Arabic script. Like every other fragment, it is a single
        // literal between the br tags.
        hotelsMedina.add
                ("<b> Roomah Hotel</b>" +
                        "<br/>المدينة المنورة - حي الربوة - طريق الملك عبد الله - الدائري الثاني، مقابل الراشد مول، المدينة المنورة Saudi Arabia " +
                        "<br/>Phone: 966 4 834 4040");
        hotelsMedina.add
                ("<b>فندق الشروق</b>" +
                        "<br/>Abu Ayyub Al-Ansari, The Central Area, Medina 42311, Saudi Arabia");

        hotelsMedina.add
                ("<b>فندق العجوة</b>" +
                        "<br/>زينب بنت خزيمة، Al Haram, Medina 42311, Saudi Arabia " +
                        "<br/>Phone: 966 4 837 5555");

        hotelsMedina.add
                ("<b>فندق الفنار</b>" +
                        "<br/>Prince Abdulmajeed Rd, Medina Saudi Arabia " +
                        "<br/>Phone: 966 55 909 0047");
        hotelsMedina.add
                ("<b>فندق الفيحاء</b>" +
                        "<br/>Abo Bakr Al Siddiq Rd, Al Fath, Medina 42312, Saudi Arabia " +
                        "<br/>Phone: 966 14 827 5274");
        hotelsMedina.add
                ("<b>فندق المكنان</b>" +
                        "<br/>طريق الامير عبدالمحسن بن عبدالعزيز، Medina Saudi Arabia " +
                        "<br/>Phone: 966 14 822 4466");
        hotelsMedina.add
                ("<b>فندق أنوار الزهراء</b>" +
                        "<br/>Al Haram, Medina 42311, Saudi Arabia " +
                        "<br/>Phone: 966 4 815 1010");
        hotelsMedina.add
                ("<b>فندق بهاء الزهراء</b>" +
                        "<br/>سلمان الفارسي، Al Haram, Medina 42311, Saudi Arabia " +
                        "<br/>Phone: 966 4 819 7999");
        hotelsMedina.add
                ("<b>فندق تهاني الزهراء</b>" +
                        "<br/>سلمان الفارسي، Al Haram, Medina 42311, Saudi Arabia " +
                        "<br/>Phone: 966 4 819 4040");
        // This name also appears earlier in this list with a different address string, so both
        // rows are shown; nothing checks names for uniqueness.
        hotelsMedina.add
                ("<b>Grand Marmara Hotel</b>" +
                        "<br/>المركزية الغربية - شارع السلام، المدينة المنورة Saudi Arabia " +
                        "<br/>Phone: 966 4 819 0099");
        hotelsMedina.add
                ("<b> Jewar El Saqefa Hotel</b>" +
                        "<br/>أبو دجانة الانصاري، Badaah, Medina 42311, Saudi Arabia " +
                        "<br/>Phone: 966 58 190 0073");
        hotelsMedina.add
                ("<b>فندق جوهرة العاصمة</b>" +
                        "<br/>سعد بن معاذ، بضاعة، المدينة المنورة 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>فندق درة الاندلس</b>" +
                        "<br/>ممر للمشاة، Badaah, Medina 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>فندق درة الفلاح</b>" +
                        "<br/>Medina 42316, Saudi Arabia");
        hotelsMedina.add
                ("<b>فندق ديار انترناشيونال</b>" +
                        "<br/>Al Haram, Medina Saudi Arabia " +
                        "<br/>Phone: 966 14 820 5555");
        hotelsMedina.add
                ("<b>فندق سنابل المدينة</b>" +
                        "<br/>أبي عبيدة بن الجراح، بضاعة، المدينة المنورة 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>فندق شيراتون المدينة</b>" +
                        "<br/>Medina 42351, Saudi Arabia");
        hotelsMedina.add
                ("<b>فندق غرناطة بلازا</b>" +
                        "<br/>Bani Dhafar, Medina 42316, Saudi Arabia");
        hotelsMedina.add
                ("<b>فندق محمدية الزهراء</b>" +
                        "<br/>Al Haram, Medina 42311, Saudi Arabia " +
                        "<br/>Phone: 966 4 815 1512");
        hotelsMedina.add
                ("<b>فندق مريديان المدينة</b>" +
                        "<br/>Al Jamiah, Medina 42351, Saudi Arabia " +
                        "<br/>Phone: 966 14 846 0777");
        hotelsMedina.add
                ("<b>فندق مكارم السعادة الذهبي</b>" +
                        "<br/>As Salam Rd, The Central Area, Medina 42311, Saudi Arabia");
        hotelsMedina.add
                ("<b>Nozol Al-shakreen hotel</b>" +
                        "<br/>Abu Ayyub Al-Ansari, Bani Khidrah, Medina 42311, Saudi Arabia " +
                        "<br/>Phone: 966 14 816 0700");
        hotelsMedina.add
                ("<b>فندق وفادة الزهرء</b>" +
                        "<br/>سلمان الفارسي، Al Haram, Medina 42311, Saudi Arabia " +
                        "<br/>Phone: 966 4 815 2020");
        hotelsMedina.add
                ("<b>فندق وكن</b>" +
                        "<br/>Quba Rd, Al Usbah, Medina 42318, Saudi Arabia " +
                        "<br/>Phone: 966 4 828 1045");
        // Last Medina hotel entry. This list becomes the rows under title index 2.
        hotelsMedina.add
                ("<b>فندق وكن الحرم النبوي</b>" +
                        "<br/>Bani Dhafar, Medina 42316, Saudi Arabia " +
                        "<br/>Phone: 966 50 265 7974");


        //Restaurants Medeina
        // Adding child data
        List<String> resturantMedina = new ArrayList<String>();
        resturantMedina.add
                ("<b>At-Tabaq Restaurant</b>" +
                        "<br/>Sayyid Ash Shuhada, Medina 42313, Saudi Arabia");

        resturantMedina.add
                ("<b>B.B.Q Burger</b>" +
                        "<br/>الامير عبدالمجيد, Medina Saudi Arabia");

        resturantMedina.add
                ("<b>Chili's</b>" +
                        "<br/>Medina Saudi Arabia");

        // This string is the same as an entry in the Medina hotel list. The two lists are separate
        // ArrayList objects, so adding to or removing from one leaves the other as it is.
        resturantMedina.add
                ("<b>Dallah Taibah Hotel</b>" +
                        "<br/>P.O. BOX 6747 Al Madinah , Abarzar street, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 829 0055");

        resturantMedina.add
                ("<b>Dar Al Taqwa Hotel Madinah</b>" +
                        "<br/>Off AL Sitteen Street, P.O. Box 20 944, Medina Saudi Arabia " +
                        "<br/>Phone: 966 14 829 1111");

        resturantMedina.add
                ("<b>Domino's Pizza</b>" +
                        "<br/>Prince Abdul Majid Road, Al Maddina Saudi Arabia " +
                        "<br/>Phone: 966 4 844 4429");

        resturantMedina.add
                ("<b>Ewan Lounge</b>" +
                        "<br/>Medina 42319, Saudi Arabia");

        resturantMedina.add
                ("<b>Four Points</b>" +
                        "<br/>Zeinab Bint Khuzaimah Street, Medina Saudi Arabia " +
                        "<br/>Phone: 966 14 699 2212");

        resturantMedina.add
                ("<b>Fuddruckers</b>" +
                        "<br/>King Abdullah Rd - Second Ring, Medina Saudi Arabia");

        // This name repeats in the next entry with a different address; each stays a separate row.
        resturantMedina.add
                ("<b>Hardees</b>" +
                        "<br/>الامير عبدالمجيد, Medina Saudi Arabia");

        resturantMedina.add
                ("<b>Hardees</b>" +
                        "<br/>Medina 42354, Saudi Arabia");

        resturantMedina.add
                ("<b>Hat Restaurants Group Company Ltd</b>" +
                        "<br/>medina,saudi arabia Saudi Arabia" +
                        "<br/>Phone: 966 4 827 3555");

        resturantMedina.add
                ("<b>Hotel RoyalDyar</b>" +
                        "<br/>King Fahd Rd, Medina Saudi Arabia " +
                        "<br/>Phone: 966 14 820 4444");

        resturantMedina.add
                ("<b>Hyderabad house</b>" +
                        "<br/>Medina 42364, Saudi Arabia " +
                        "<br/>Phone: 966 55 437 0777");

        resturantMedina.add
                ("<b>KFC</b>" +
                        "<br/>Medina 42316, Saudi Arabia");

        resturantMedina.add
                ("<b>Kudu</b>" +
                        "<br/>Medina 42316, Saudi Arabia " +
                        "<br/>Phone: 966 1 419 1440");

        resturantMedina.add
                ("<b>Le Meridien Medina</b>" +
                        "<br/>Khaled Bin El Waleed Road, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 846 0777");

        resturantMedina.add
                ("<b>Little Caesars</b>" +
                        "<br/>Medina 42372, Saudi Arabia " +
                        "<br/>Phone: 966 4 847 2710");

        // Same name as the next entry, which has a shorter address, so the group shows both rows.
        resturantMedina.add
                ("<b>Madinah Mövenpick Hotel</b>" +
                        "<br/>Rowdha Al Sharifa/shahriya Court Road, Medina P.O. Box 1582, Saudi Arabia " +
                        "<br/>Phone: 966 4 818 8888");

        resturantMedina.add
                ("<b>Madinah Mövenpick Hotel</b>" +
                        "<br/>Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 818 8888");

        resturantMedina.add
                ("<b>pizza hut</b>" +
                        "<br/>Qurban, Medina 42316, Saudi Arabia");

        resturantMedina.add
                ("<b>Restaurant Bashir</b>" +
                        "<br/>Medina 42316, Saudi Arabia");

        resturantMedina.add
                ("<b>Steaks Madinah Restaurant</b>" +
                        "<br/>Prince Abdul Majeed Street, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 849 2786");

        resturantMedina.add
                ("<b>T.G.I.Friday's مطعم فرايديز سلطانه</b>" +
                        "<br/>Abo Bakr Al Siddiq Rd, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 845 1873");

        resturantMedina.add
                ("<b>Taibah Restaurant</b>" +
                        "<br/>Sayyid Ash Shuhada, Medina 42313, Saudi Arabia");

        resturantMedina.add
                ("<b>Zone</b>" +
                        "<br/>Medina 42316, Saudi Arabia");

        resturantMedina.add
                ("<b>أنوار المدينة</b>" +
                        "<br/>Medina 42354, Saudi Arabia");

        resturantMedina.add
                ("<b>الساندوتش الشامي</b>" +
                        "<br/>النصر، المدينة المنورة 42312, Saudi Arabia");

        resturantMedina.add
                ("<b>الطازج</b>" +
                        "<br/>Al Jumuah, Medina 42316, Saudi Arabia");

        resturantMedina.add
                ("<b>القرموشي</b>" +
                        "<br/>الامام البخاري Saudi Arabia");

        resturantMedina.add
                ("<b>المطاعم البحرية</b>" +
                        "<br/>Medina 42313, Saudi Arabia");

        resturantMedina.add
                ("<b>المطعم البخاري</b>" +
                        "<br/>3415 Prince Sultan Ibn Abdulaziz, Bani Bayadah, Medina 42394, Saudi Arabia " +
                        "<br/>Phone: 966 56 688 9922");

        resturantMedina.add
                ("<b>المنجف</b>" +
                        "<br/>Medina 42372, Saudi Arabia");

        resturantMedina.add
                ("<b>برجر كنج</b>" +
                        "<br/>Abu Bakr As Siddiq Rd, Medina 42351, Saudi Arabia");

        resturantMedina.add
                ("<b>بروست</b>" +
                        "<br/>Medina 42315, Saudi Arabia");

        resturantMedina.add
                ("<b>بروست الأمير</b>" +
                        "<br/>Medina 42391, Saudi Arabia");

        resturantMedina.add
                ("<b>بروست صفا المدينة</b>" +
                        "<br/>Medina 42371, Saudi Arabia");

        resturantMedina.add
                ("<b>بنفسج الشام Laviola</b>" +
                        "<br/>Rashid Mega Mall, Second Floor - Food Corner, Medina Saudi Arabia " +
                        "<br/>Phone: 966 55 055 3068");

        resturantMedina.add
                ("<b>بيت الأمراء</b>" +
                        "<br/>Medina 42391, Saudi Arabia");

        resturantMedina.add
                ("<b>تفاحة</b>" +
                        "<br/>Medina 42312, Saudi Arabia");

        // The next add passes exactly the same text, so two identical rows appear in this group.
        resturantMedina.add
                ("<b>حلويات طيبة برديسي إخوان</b>" +
                        "<br/>Sultanah St, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 825 3342");

        resturantMedina.add
                ("<b>حلويات طيبة برديسي إخوان</b>" +
                        "<br/>Sultanah St, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 825 3342");

        resturantMedina.add
                ("<b>ركن المندي</b>" +
                        "<br/>Medina 42313, Saudi Arabia");

        resturantMedina.add
                ("<b>سلسلة مطاعم هات</b>" +
                        "<br/>Urwah, Medina 42391, Saudi Arabia");

        resturantMedina.add
                ("<b>سويس هاوس</b>" +
                        "<br/>Abo Bakr Al Siddiq, Medina 42351, Saudi Arabia");

        resturantMedina.add
                ("<b>فوال الدوحتين</b>" +
                        "<br/>Medina 42316, Saudi Arabia " +
                        "<br/>Phone: 966 54 476 8737");

        resturantMedina.add
                ("<b>فوال الطائف</b>" +
                        "<br/>Alemam Albukhari, Medina Saudi Arabia");

        resturantMedina.add
                ("<b>فوال الميقات</b>" +
                        "<br/>Medina 42393, Saudi Arabia");

        // This name occurs in three consecutive entries, each with its own address, giving three
        // separate rows.
        resturantMedina.add
                ("<b>فول الأكتع</b>" +
                        "<br/>Alemam Albukhari, Medina Saudi Arabia");

        resturantMedina.add
                ("<b>فول الأكتع</b>" +
                        "<br/>سوق الخضار، طريق الملك عبدالله - الدائري الثاني، المدينة المنورة 42371, Saudi Arabia");

        resturantMedina.add
                ("<b>فول الأكتع</b>" +
                        "<br/>Omar Ibn Alkhtab Rd 42393, Saudi Arabia");

        resturantMedina.add
                ("<b>كنافتي</b>" +
                        "<br/>King Abdullah Branch Rd, Al Wabra, Medina 42371, Saudi Arabia");

        resturantMedina.add
                ("<b>كنتاكي</b>" +
                        "<br/>Medina 42354, Saudi Arabia");

        resturantMedina.add
                ("<b>متر شاورما على الفحم</b>" +
                        "<br/>Al Iskan, Medina 42317, Saudi Arabia");

        resturantMedina.add
                ("<b>مخابز الهمزاني</b>" +
                        "<br/>Medina 42351, Saudi Arabia");

        resturantMedina.add
                ("<b>مخبز محمد صلاح</b>" +
                        "<br/>Omar Ibn Alkhtab Rd, Medina 42315, Saudi Arabia");

        resturantMedina.add
                ("<b>مطابخ الكرام</b>" +
                        "<br/>Medina 42312, Saudi Arabia");

        resturantMedina.add
                ("<b>مطاعم البشير</b>" +
                        "<br/>Al Jumuah, Medina 42316, Saudi Arabia");

        // The address fragment is taken as written; nothing here checks or formats addresses.
        resturantMedina.add
                ("<b>مطاعم جبال ريدان</b>" +
                        "<br/>15, Medina 42312, Saudi Arabia");

        resturantMedina.add
                ("<b>مطاعم روتانا</b>" +
                        "<br/>البحر، الجمعة، المدينة المنورة 42316, Saudi Arabia");

        resturantMedina.add
                ("<b>مطبخ الرحاب</b>" +
                        "<br/>Omar Ibn Alkhtab Rd, Medina 42315, Saudi Arabia");

        resturantMedina.add
                ("<b>مطبخ القرشي</b>" +
                        "<br/>Al Usayfirin, Medina 42315, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم أحلى الطيبات</b>" +
                        "<br/>2081 عبدالرحمن بن غزو، Al Anabis, Medina 42312 6793, Saudi Arabia " +
                        "<br/>Phone: 966 4 827 8877");

        resturantMedina.add
                ("<b>مطعم الجندول</b>" +
                        "<br/>Az Zahrah, Medina 42334, Saudi Arabia " +
                        "<br/>Phone: 966 4 847 0622");

        resturantMedina.add
                ("<b>مطعم الطازج</b>" +
                        "<br/>Prince Mohammed Bin Abdulaziz St, Al Aridh, Medina 42313, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم الفارسي</b>" +
                        "<br/>Sikkat Al Hadid, Al Anabis, Medina 42312, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم الفتح</b>" +
                        "<br/>Al Khalidiyyah, Medina 42317, Saudi Arabia " +
                        "<br/>Phone: 966 14 826 0000");

        resturantMedina.add
                ("<b>مطعم الفتح فرع قربان</b>" +
                        "<br/>Al Jumuah, Medina 42316, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم القصر الصيني</b>" +
                        "<br/>Al Barakah, Medina Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم اللؤلؤة</b>" +
                        "<br/>Medina 42391, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم المائدة البخاري</b>" +
                        "<br/>Medina 42312, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم المثلوثه</b>" +
                        "<br/>Medina 42354, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم المسعد</b>" +
                        "<br/>Al Anabis, Medina 42312, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم النابلسي</b>" +
                        "<br/>حي أرض الكردي، الفتح، المدينة المنورة 42312, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم النجمة البخاري</b>" +
                        "<br/>Al Imam Ibn Majah, Medina Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم النعيم</b>" +
                        "<br/>العزيزية، المدينة المنورة Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم الوادي المبارك</b>" +
                        "<br/>Urwah, Medina 42391, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم امواج الخليج</b>" +
                        "<br/>Bani Dhafar, Medina 42355, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم جلال</b>" +
                        "<br/>Alemam Albukhari, Medina Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم جود التركي</b>" +
                        "<br/>Medina 42374, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم حدائق الؤلؤ الصيني الهندي</b>" +
                        "<br/>المملكة العربية السعودية المدينه المنورة الدائري الشرقي بجوار شركة كيا، المدينة المنورة Saudi Arabia " +
                        "<br/>Phone: 966 50 231 1317");

        resturantMedina.add
                ("<b>مطعم درة تاج محل</b>" +
                        "<br/>شارع الأمير عبدالمجيد - سوق روابي قباء - بعد مسجد الجمعة, Medina Saudi Arabia " +
                        "<br/>Phone: 966 4 866 4491");

        resturantMedina.add
                ("<b>مطعم ركن الضيافة</b>" +
                        "<br/>Medina 42312, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم عكاوي</b>" +
                        "<br/>Medina 42351, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم فلفلة</b>" +
                        "<br/>الامير عبدالمجيد, Medina 42317, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم مراد البخاري</b>" +
                        "<br/>Medina 42315, Saudi Arabia " +
                        "<br/>Phone: 966 14 822 7544");

        resturantMedina.add
                ("<b>مطعم نجوم حضرموت</b>" +
                        "<br/>Medina 42315, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم هرفي</b>" +
                        "<br/>الامير محمد بن عبدالعزيز، المدينة المنورة 42313, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم وردة البخاري</b>" +
                        "<br/>الامير عبدالمجيد, Medina 42316, Saudi Arabia");

        resturantMedina.add
                ("<b>مطعم وكوزي الفرسان</b>" +
                        "<br/>Qurban, Medina 42316, Saudi Arabia");

        resturantMedina.add
                ("<b>منتزة ومطعم سهارى ابو طربوش</b>" +
                        "<br/>Al Malik Khalid Rd - 3rd Ring Rd, Medina Saudi Arabia");

        // Last entry of the last list, with all three fragments. After this, every list is
        // complete and can be bound to its title.
        resturantMedina.add
                ("<b>منتزه و مطعم و ألعاب الفُلك البحري</b>" +
                        "<br/>طريق الملك خالد بن عبدالعزيز، جوار قصر ذكرى, Medina Saudi Arabia " +
                        "<br/>Phone: 966 9200 04920");


        // Binds each list to its title by reading the titles back by index, so the add order above
        // decides the pairing. For example, get(0) is the Mecca hotels title, so hotelsMecca
        // becomes its rows. Reordering the title adds without changing these lines would put lists
        // under the wrong titles.
        listDataChild.put(listDataHeader.get(0), hotelsMecca); // Header, Child data
        // put replaces any earlier value for an equal key. If the hotels and restaurants resources
        // resolved to the same text, this title would equal get(0), and both Mecca groups would
        // show the restaurant list.
        listDataChild.put(listDataHeader.get(1), resturantMecca); // Header, Child data
        // Same rule for Medina: get(2) must be the Medina hotels title for this pairing to be
        // right.
        listDataChild.put(listDataHeader.get(2), hotelsMedina); // Header, Child data
        // After this line every title has a list, so the adapter can find rows for all four
        // groups.
        listDataChild.put(listDataHeader.get(3), resturantMedina); // Header, Child data

    }

    /**
     * Receives clicks from every view that registered this activity as its listener, and picks the
     * action by view id.
     */
    @Override
    public void onClick(View view) {
        // Runs BaseActivity's handling first, so any shared behaviour for title-bar views still
        // happens before the id check below.
        super.onClick(view);
        // Only btnLeft has a case here. Any other id gets no action from this method beyond what
        // super.onClick did.
        switch (view.getId()) {
            case R.id.btnLeft:
                // Gives the left button the same effect as the system back key, which by default
                // finishes this activity and returns to the previous screen.
                onBackPressed();
                break;
        }

    }
}
