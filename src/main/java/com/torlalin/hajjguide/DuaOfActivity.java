/*
 * Shows Hajj supplications as an expandable list. prepareListData builds an ordered list of
 * fourteen group titles and a map from each title to its HajjIn entries, and onCreate passes both
 * to ExpandableListAdapter before wiring the list's listeners. When a group expands, the listener
 * collapses the group recorded in prevItem if it differs, scrolls to the new group and shows its
 * title in the header. When a group collapses, the default title comes back. The visible left
 * header button routes through onClick to finish(), and the right button is hidden.
 */
package com.torlalin.hajjguide;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.torlalin.hajjguide.adapter.ExpandableListAdapter;
import com.torlalin.hajjguide.classes.HajjIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DuaOfActivity extends BaseActivity {
	private final String TAG = "DuaOfActivity ";
	TextView tvTitle;
	Button btnBack, btnInfo;
	ExpandableListAdapter listAdapter;
	ExpandableListView expListView;
	/**
	 * Group titles in display order; a title's index here is its group position in the list view.
	 */
	List<String> listDataHeader;
	/**
	 * Children of each group, keyed by the group's title text. Titles must therefore be distinct:
	 * a duplicate title would make a later put replace the earlier group's entries.
	 */
	HashMap<String, List<HajjIn>> listDataChild;
	/**
	 * Position of the group expanded most recently, or -1 before any group has expanded. Nothing
	 * resets it when a group collapses, so it keeps the last expanded position.
	 */
	private int prevItem = -1;

	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The findViewById lookups below expect the ids tvTitle, btnRight, btnLeft and lvExp, so
		// this call has to come before them.
		setLayout(R.layout.activity_dua_of);

		context = this;

		tvTitle = findViewById(R.id.tvTitle);
		tvTitle.setText(getString(R.string.duas_of_hajj));

		btnInfo = findViewById(R.id.btnRight);
		// INVISIBLE, unlike GONE, keeps the button's space in the layout. The header layout
		// therefore does not shift, even though the right button cannot be seen or tapped.
		btnInfo.setVisibility(View.INVISIBLE);
		btnBack = findViewById(R.id.btnLeft);
		btnBack.setVisibility(View.VISIBLE);
		// The activity itself is the listener. Its onClick override tells buttons apart by view
		// id.
		btnBack.setOnClickListener(this);

		// get the listview
		expListView = findViewById(R.id.lvExp);

		// preparing list data
		prepareListData();

		// prepareListData must already have run at this point, otherwise both collections passed
		// here would still be null.
		listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		// Listview Group click listener
		expListView.setOnGroupClickListener((arg0, arg1, arg2, arg3) -> {
			// Returning false leaves the click unconsumed, so the ExpandableListView still expands
			// or collapses the group itself. Returning true would stop groups from opening on tap.
			return false;
		});

		// Listview Group expanded listener
		expListView.setOnGroupExpandListener(groupPosition -> {
			// keep only one group expanded at a time
			if(prevItem != -1) {
				// Re-expanding the same group skips the collapse. For example, expanding group 2
				// and then group 5 calls collapseGroup(2) and sets prevItem to 5. After that, at
				// most one group stays open through this listener.
				if(groupPosition != prevItem) {
					expListView.collapseGroup(prevItem);
				}
			}
			prevItem = groupPosition;

			// Jumps the group header into view at once. The delayed smooth scroll below then
			// animates to the same position after the children have been added.
			expListView.setSelectedGroup(groupPosition);
			// A Handler built with no Looper argument posts to the calling thread's looper, here
			// the main thread, so the scroll runs on the UI thread 700 ms after the expansion.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// smoothScrollToPosition takes a flat list position, but the code passes the
					// group position. The two agree only while every group above this one is
					// collapsed, which the one-open-group rule above provides. For example, group
					// 4 with groups 0 to 3 closed sits at flat row 4.
					expListView.smoothScrollToPosition(groupPosition);
				}
			}, 700);
			// The header title follows the open group, for example "Dua in Third Round" for group
			// position 4. The collapse listener below resets it.
			tvTitle.setText(listDataHeader.get(groupPosition));
		});

		// Listview Group collasped listener
		expListView.setOnGroupCollapseListener(groupPosition -> {
			// This runs for every collapse, including the one triggered above when another group
			// opens. Expand then sets the new group's title after that collapse, so the correct
			// title stays in the header.
			tvTitle.setText(getString(R.string.duas_of_hajj));
		});

		// Listview on child click listener
		expListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
			// Returning false leaves child clicks unhandled, so tapping an entry does nothing
			// beyond the list's default behaviour.
			return false;
		});
	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		// Builds new collections on every call, so calling it again would replace the data the
		// adapter was built with rather than adding to it.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<HajjIn>>();

		// Adding header data
		listDataHeader.add("Leaving from Home");
		// The add order here fixes group positions 0 to 13. The get(index) calls at the end of
		// this method depend on it, so inserting a title means shifting those indices too.
		listDataHeader.add("Talbiyah");
		listDataHeader.add("Dua in First Round");
		listDataHeader.add("Dua in Second Round");
		listDataHeader.add("Dua in Third Round");
		listDataHeader.add("Dua in Fourth Round");
		listDataHeader.add("Dua in Fifth Round");
		listDataHeader.add("Dua in Sixth Round");
		listDataHeader.add("Dua in Seventh Round");
		listDataHeader.add("Towards end of each Round");
		listDataHeader.add("Dua when drinking Zam-Zam");
		listDataHeader.add("Tawaf");
		listDataHeader.add("Sa'ee");
		listDataHeader.add("Other Dua's with Urdu Translation");

		// Adding child data
		List<HajjIn> leavingHome = new ArrayList<HajjIn>();
		// Each HajjIn here gets a drawable resource, an empty string and two strings with HTML
		// markup (<b>, <br/>) labelled English and Translation. Adjacent literals are joined with
		// + into one string.
		leavingHome
				.add(new HajjIn(
						R.drawable.dua_leaving_home,
						"",
						"<b>English:</b> <br/><br/>Bismillaahi, tawakkaltu 'alallaahi wa laa hawla wa laa quwwata 'illaa billaah. Allaahumma 'innee 'a' oothu bika 'an 'adhilla 'aw 'udhalla,"
								+ " 'aw 'azilla 'aw 'uzalla, 'aw 'adhlima, 'aw 'udhlama, 'aw 'ajhala 'aw yujhala alayya ahada",
						"<b>Translation:</b><br/><br/>In the name of Allah, there is no might and no power except by Allah. O Allah, I seek refuge in You lest I misguide others, or I am misguided by others, lest I cause others to err or I am caused to err, lest I abuse others or be abused, and lest I behave foolishly or meet with the foolishness of others."));

		List<HajjIn> talbiyah = new ArrayList<HajjIn>();
		talbiyah.add(new HajjIn(
				R.drawable.dua_talbiyah,
				"",
				"<b>English:</b> <br/><br/>Labbayk Allahumma Labbayk, Labbayka La Shareekalaka Labbayk, Innal Hamda Wanne’mata Lakawal Mulk, Laa Shareekalak",
				"<b>Translation:</b><br/><br/>Here I am, O Allah, here I am. Here I am, You have no partner, here I am. Verily all praise and blessings are Yours, and the dominion. You have no partner."));

		List<HajjIn> firstRound = new ArrayList<HajjIn>();
		// An entry whose three strings are all empty carries only its drawable. The first, fourth
		// and fifth rounds put such an image-only entry before their text entry, so those groups
		// have two children each.
		firstRound.add(new HajjIn(R.drawable.dua_first_round_1, "", "", ""));
		firstRound
				.add(new HajjIn(
						R.drawable.dua_first_round_2,
						"",
						"<b>English:</b> <br/><br/>Sub-haanallahi wal-hamdu lillaahe wa laa ilaaha illallaahu wallaahu akbar; wa la haula wa la quwwata illa billaahil ‘aliyyil’ azeem. "
								+ "Wassalaatu wassalamu ‘ala Rasoolillaahi sallal-laahu ‘alaihi wasallam. "
								+ "Allahumma eemaanam bika wa tasdeeqam bi kalimaatika wa wafaa-am bi ‘ahdika wa ittibaa’an lisunnati nabiyyika wa habeebika Muhammadin sallallaahu ‘alaihi wasallam. "
								+ "Allahumma inni as-alukal ‘afwa wal ‘aafiyata wal mu-‘aafaatad daa-imata fid deeni wad duniya wal aakhirati wal fauza bil jannati wannajaata minan naar.",
						"<b>Translation:</b><br/><br/>All Glory is to Allah! All Praise is to Allah! There is none worthy of worship but Allah! Allah is the Greatest. There is no"
								+ "power, nor strength except that from Allah, The Most High, The Greatest! Blessings and Peace be upon the Prophet of  Allah, Muhammad (pbuh). "
								+ "O Allah! By my faith in Thee, and by my belief in Thy Book, and in fulfillment of the vows I"
								+ "made to Thee, and following the sunnah of Thy beloved Prophet, Muhammad (pbuh), (I perform the Tawaf of the Holy Kabah). "
								+ "O Allah! truly I ask Thy forgiveness, and Thy protection, and everlasting soundness in faith in this world and in the"
								+ "Hereafter , and that I be granted Paradise and be freed from the fires of Hell."
								+ "Our Lord! Grant us good in this world and good in the Hereafter, and save us from the chastisement of fire, and allow us"
								+ "to enter Paradise with the righteous ones. O Glorious One! O All Forgiving! O Lord of the Universe!"));

		List<HajjIn> secondRound = new ArrayList<HajjIn>();
		// Groups with a single HajjIn expand to exactly one child row.
		secondRound
				.add(new HajjIn(
						R.drawable.dua_second_round,
						"",
						"<b>English:</b> <br/><br/>Allahumma inna haazal baita baituka wal harama haramuka wal amna amnuka wal ‘abda ‘abduka wa ana ‘abduka wabnu ‘abdika wa "
								+ "haaza maqaamul ‘aa-izi bika minan naari fa-harrim luhoomana wa bashara-tana ‘alan naari; "
								+ "Allahumma habbib ilainal eemaana wa zayyinhu fi quloobina wa karrih ilainal kufra wal fusooqa wal ‘isyaana waj-‘alna minar "
								+ "raashideen; Allahumma qinee ‘azaabaka yauma tab-‘asu ‘ibaadaka; Allahummar zuqnil jannata bighairi hisaab.",
						"<b>Translation:</b><br/><br/>O Allah! This House is Thy House, and this Sanctuary is Thy Sanctuary, and this Security is Thy Security, and this slave is Thy slave. I am Thy slave and the son of Thy slave. And this place is a refuge from the fires of Hell for him who seeks Thy protection. Forbid our flesh and our bodies to the Fire. O Allah! Endear to us the Faith, and adorn with it our hearts, andmake hateful to us disbelief, wickedness and transgression, and cause us to be among those who are rightly guided."
								+ "O Allah! Protect me from Thy punishment on the Day when thou shalt resurrect Thy slaves. O Allah! Allow me to enter"
								+ "Paradise without any accounting"));

		List<HajjIn> thirdRound = new ArrayList<HajjIn>();
		thirdRound
				.add(new HajjIn(
						R.drawable.dua_third_round,
						"",
						"<b>English:</b> <br/><br/>Allahumma inni a-‘oozu-bika minash shakki wash shirki wash shiqqi wan nifaaqi wa soo-il akhlaaqi wa soo-il manzari walmunqalabi fil maali wal ahli wal waladi: "
								+ "Allahumma inni as-aluka ridhaaka waljannata wa a-‘oozubika min sakhtika wannaari; Allahumma inni a-‘oouzubika min fitnatil qabri wa a-‘oozubika min fitnatil mah-ya wal "
								+ "mamaat.",
						"<b>Translation:</b><br/><br/>O Allah! Truly, I seek refuge in Thee from doubt and from associating with Thee others (in worship), and from discord,"
								+ "hypocrisy, and immorality, and from returning home to see my family and my children in an evil state of affairs. O Allah! Truly I ask Thee for Thy pleasure and that I be allowed to enter Paradise. And I take refuge in Thee from Thy anger and"
								+ "from the fire of Hell. O Allah! I seek refuge in Thee from falling from your grace in my grave and from the temptations in"
								+ "this life and trials at the time of death"));

		List<HajjIn> fourthRound = new ArrayList<HajjIn>();
		fourthRound.add(new HajjIn(R.drawable.dua_forth_round_1, "", "", ""));
		fourthRound
				.add(new HajjIn(
						R.drawable.dua_forth_round_2,
						"",
						"<b>English:</b> <br/><br/>Allahummaj ‘alhu hajjam mabrooranw wa sa’yam mashkooranw wa zambam maghfooranw wa ‘amalan saaliham maqboolanw wa tijaaratal"
								+ " lan taboora yaa ‘aalima maa fis sudoori akhrijni yaa Allahu minaz zulumaaati ilan nor. "
								+ "Allahumma inni as-aluka moojibaati rahmatika wa ‘azaa-ima maghfiratika was salaamata min kulli ismin wal ghaneemata min kulli birrinw "
								+ "wal fauza bil jannati wan najaata minan naar. Rabbi qanni ‘-ni bima razaqtani wa baarik li feema a ‘ataitani wakhluf ‘ala kulli ghaa-ibatil li"
								+ " minka bikhair.",
						"<b>Translation:</b><br/><br/>O Allah! Allow this pilgrimage to be accepted, and this endeavor to be rewarded, and my sins to be forgiven ,"
								+ " and my good"
								+ "deeds to be approved and cause my business to flourish; O Thou, who knoweth all that is in our hearts! "
								+ "O Allah! Take me"
								+ "out of darkness into light. O Allah! I ask thee, that I be worthy of Thy Mercy, and certain of Thy Forgiveness"
								+ ", and immune"
								+ "to all sins, and be worthy of rewards for all my virtues, and be worthy of entering Paradise and be immune from Hell."
								+ " O"
								+ "My lord! Make me content with what Thou hast bestowed upon me. And let Thy Blessings be with what Thou hast given"
								+ "me. And compensate all that I lack with Thy own favor"));

		List<HajjIn> fifthRound = new ArrayList<HajjIn>();
		fifthRound.add(new HajjIn(R.drawable.dua_fifth_round_1, "", "", ""));
		fifthRound
				.add(new HajjIn(
						R.drawable.dua_fifth_round_2,
						"",
						"<b>English:</b> <br/><br/>Allahumma azillani tahta zilli ‘arshika yauma la zilla illa zilla ‘arshika wa la baaqiya illa wajhaka wasqinee "
								+ "min hauzi nabiyyika sayyi-dina Muhammadin sallallaahu ‘alaihi wasallama sharbatan hanee-atam mare-atal laa nazmaa-u ba ‘daha Abadan; Allahumma inni as-aluka min khairi "
								+ "ma sa-alaka minhu nabiyyuka sayyiduna Muhammadun sallallaahu ‘alaihi wasallama wa a- ‘oozubika min sharri masta- ‘aazaka minhu nabiyyuka sayyiduna Muhammadun sallallaahu ‘alaihi wasallam. "
								+ "Allahum-ma inni as-aluka jannata wan a-‘eemaha wa ma yuqarribuni ilaiha min qulin au fi ‘lin au ‘amalin wa a-‘oozubika minan naari wa ma yuqarribuni ilaiha "
								+ "min qaulin au fi ‘lin au ‘amalin.",
						"<b>Translation:</b><br/><br/>O Allah! Bestow upon me the shade of Thy Throne on the Day when there shall be no shade except Thine, and there shall"
								+ "be no countenance except Thine. And allow me a drink from the cistern of Thy Prophet, Muhammad (pbuh)- a drink so"
								+ "pleasant that it may quench my thirst for ever. O Allah! I ask Thee the best of that which Thy Prophet, our Master"
								+ "Muhammad (pbuh) has asked of Thee. And I seek refuge in Thee from the evils from which Thy Prophet, our Master,Muhammad (pbuh) has sought refuge in Thee. O Allah! Truly I beseech Thee to grant me Paradise and its delights"
								+ " and whatever may bring me nearer to it whether by word, or by act, or by deed. And I seek refuge in Thee from the fires of Hell"
								+ "and whatever may bring me nearer to it whether by word, or by act or by deed"));

		List<HajjIn> sixthRound = new ArrayList<HajjIn>();
		sixthRound
				.add(new HajjIn(
						R.drawable.dua_sixth_round,
						"",
						"<b>English:</b> <br/><br/>Allahumma inna laka ‘alay-ya huqooqan kaseeratan feema baini wa bainaka huqooqan kaseeratan feema baini wa baina khalqika; "
								+ "Allahumma ma kaana laka minha faghfirhu li wa ma kaana likhalqika fatahammalhu ‘anni wa aghnini bihalaalika ‘an haraamika wa bitaa- ‘atika ‘am ma ‘siyatika "
								+ "wa bi fadhlika ‘amman siwaaka yaa waasi- ‘al maghfirati; Allahumma inna baitaka ‘azeemun wa wajhaka kareemun wa anta yaa Allahu Haleemun Kareemun ‘Azeemun tuhibbul ‘afwa fa ‘fu ‘anni.",
						"<b>Translation:</b><br/><br/>O Allah! Thou hast many claims on me in my relations to Thee, and many claims in my relations to Thy creatures."
								+ " O Allah!"
								+ "release me of those which I owe to Thee, and give me the strength to bear those which I owe to Thy creatures. Make me"
								+ "content with what Thou hast made lawful and enable me to reject what Thou hast declared forbidden. And make me"
								+ "content with obedience to Thee, and let me beware of Thy disobedience. And make me content with Thy favor so that I"
								+ "may not seek favor from any one else, O Thou, whose Mercy is All Embracing. O Allah! Truly Thy house is Glorious and Thy Countenance Benign, and Thou, O Allah! art Clement, Noble and Great. Thou lovest forgiveness, so forgive me"));

		List<HajjIn> seventhRound = new ArrayList<HajjIn>();
		seventhRound
				.add(new HajjIn(
						R.drawable.dua_seventh_round,
						"",
						"<b>English:</b> <br/><br/>Allahumma inni as-aluka eemaanan kaamilanw wa yaqeenan saadiqanw wa qalban khaashi- ‘anw wa lishaanan zaakiranw wa rizqanw waasi- ‘anw wa halaalan tayyibanw wa taubatan nasoohatanw wa taubatan qablal mauti wa raahatan ‘indal mauti wa maghfiratanw wa rahmatam ba ‘dal mauti wal ‘afwa ‘indal hisaabi wal fauza bil jannati wan najaata minan naari birahmatika yaa ‘Azeezu yaa Ghaffaaru rabbi zidni ‘ilmanw wa alhiqni bis saaliheen.",
						"<b>Translation:</b><br/><br/>O Allah! I seek from Thee a faith that is perfect, a conviction that is true, a heart that is full of devotion towards Thee, and"
								+ "a tongue that is forever engaged in Thy remembrance; and provisions that are vast, lawful and clean, and a repentance that"
								+ "is sincere; a repentance before death, peace at the time of death and Thy Benign Forgiveness and Mercy after death, and Thy Pardon at the time of reckoning, and the reward of Paradise and a reprieve from the fires of Hell. Accept my prayers"
								+ "O The Mighty One! O The Forgiver! O My Lord! Increase me in my knowledge and may I be counted among the righteous."));

		List<HajjIn> endOfEachRound = new ArrayList<HajjIn>();
		endOfEachRound
				.add(new HajjIn(
						R.drawable.dua_end_each_round,
						"",
						"<b>English:</b> <br/><br/>Rabbana Aatina Fid'dunya Hasanataw'wafil Aaqirati Hasanataw'Waqina Azabannaar, Wa'adqilnal Jannata Ma'al Abrar, Ya Rabbal Aalameen.",
						"<b>Translation:</b><br/><br/>O Our Rabb (Sustainer)! Give to us in this world that which is best and in the Hereafter that which is best, and save us from the torment of the Hell, and let us be with the righteous in the Paradise. O Rabb of the worlds."));

		List<HajjIn> zamZam = new ArrayList<HajjIn>();
		zamZam.add(new HajjIn(
				R.drawable.dua_drinking_zam_zam,
				"",
				"<b>English:</b> <br/><br/>Al-laahum-ma in-nee us-aluka 'ilman-naafi'an, wa rizqao-waasi'an, wa shifaa`am-min kulli daa`in.",
				"<b>Translation:</b><br/><br/>O Allah, I ask of You beneficial knowledge, limitless provision, and cure from all diseases."));

		List<HajjIn> tawaf = new ArrayList<HajjIn>();
		tawaf.add(new HajjIn(
				R.drawable.dua_tawaf,
				"",
				"<b>English:</b> <br/><br/>Allahumma inni ureedu tawaafa baitikal haraami fa-yassirhu li wa taqabbalhu minni sab- 'ata ashwaatin lillaahi ta'aala 'azza wa jall.",
				"<b>Translation:</b><br/><br/>O Allah, I am making intention of Tawaf of Ka’ba, make it easy for me and accept it from me"));

		List<HajjIn> saee = new ArrayList<HajjIn>();
		saee.add(new HajjIn(
				R.drawable.dua_saee,
				"",
				"<b>English:</b> <br/><br/>Allahumma Inni Ureedus'sa'a, Bainas'Safa Wal Marwah, Fayassirhu li Wataqabbalhu Minni.",
				"<b>Translation:</b><br/><br/>O Allah! I am making an intention of Sa’ee between Safa & Marwah; make it easy for me and accept it from me."));

		// The last group has three image-only entries and no text entries.
		List<HajjIn> otherDuas = new ArrayList<HajjIn>();
		otherDuas.add(new HajjIn(R.drawable.duaofhajj_012, "", "", ""));
		otherDuas.add(new HajjIn(R.drawable.duaofhajj_014, "", "", ""));
		otherDuas.add(new HajjIn(R.drawable.duaofhajj_017, "", "", ""));

		// Links each child list to its title by index into listDataHeader. The HashMap itself
		// keeps no order; group order comes only from listDataHeader, so a wrong index here would
		// show a list under another title.
		listDataChild.put(listDataHeader.get(0), leavingHome);
		listDataChild.put(listDataHeader.get(1), talbiyah);
		listDataChild.put(listDataHeader.get(2), firstRound);
		listDataChild.put(listDataHeader.get(3), secondRound);
		listDataChild.put(listDataHeader.get(4), thirdRound);
		listDataChild.put(listDataHeader.get(5), fourthRound);
		listDataChild.put(listDataHeader.get(6), fifthRound);
		listDataChild.put(listDataHeader.get(7), sixthRound);
		listDataChild.put(listDataHeader.get(8), seventhRound);
		listDataChild.put(listDataHeader.get(9), endOfEachRound);
		listDataChild.put(listDataHeader.get(10), zamZam);
		listDataChild.put(listDataHeader.get(11), tawaf);
		listDataChild.put(listDataHeader.get(12), saee);
		listDataChild.put(listDataHeader.get(13), otherDuas);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.btnLeft:
				// Ends this activity directly, which returns the user to the screen below it in
				// the task's back stack.
				finish();
				break;
		}
	}
}
