/*
 * Shows a screen with three collapsible sections of Ihram guidance, each holding one text row
 * flagged as HTML, and keeps the header title in step with which section is open. onCreate sets up
 * the layout and toolbar buttons, then calls prepareListData to fill the header list and the
 * header-to-rows map, hands both to the adapter and wires listeners that keep at most one group
 * expanded. Leaving through the left button or back goes to onBackPressed. It shows the
 * interstitial when that field is non-null, finishes once the ad is dismissed or fails to show,
 * and otherwise finishes at once.
 */
package com.torlalin.hajjguide;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torlalin.hajjguide.adapter.ExpandableListAdapter;
import com.torlalin.hajjguide.classes.HajjIn;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DoAndDoNotDoActivity extends BaseActivity {

    private final String TAG = "DoAndDoNotDoActivity ";
    Context context;
    TextView tvTitle;
    ExpandableListAdapter listAdapter;
    ExpandableListView expListView;
    List<String> listDataHeader;
    HashMap<String, List<HajjIn>> listDataChild;

    Button btnInfo, btnBack;



    /**
     * Index of the group opened most recently, or -1 before any group has been expanded.
     * Collapsing a group does not reset it, so it can still point at a group that is already
     * closed.
     */
    private int prevItem = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_do_and_do_not_do);
        createFullAdd();
        context = this;

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.do_and_dont_dos));

        btnInfo = findViewById(R.id.btnRight);
        // INVISIBLE rather than GONE keeps the button's space in the layout while hiding it.
        btnInfo.setVisibility(View.INVISIBLE);

        btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        // Sends taps to onClick below, which acts only on this left button.
        btnBack.setOnClickListener(this);


        // get the listview
        expListView = findViewById(R.id.lvExp);

        // preparing list data
        prepareListData();

        // This must come after prepareListData, because the adapter receives both collections and
        // they are still null before that call.
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);

        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning false leaves the tap unconsumed, so the list still runs its own expand
                // or collapse for the group.
                return false;
            }
        });

        // Listview Group expanded listener
        expListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(final int groupPosition) {
                // Keeps one group open at a time. For example, opening group 0 with prevItem at -1
                // collapses nothing and sets prevItem to 0. Opening group 2 next collapses group 0
                // and sets prevItem to 2. Reopening the same group collapses nothing.
                if(prevItem!=-1){
                    if(groupPosition!=prevItem)
                        expListView.collapseGroup(prevItem);
                }
                prevItem=groupPosition;
                expListView.setSelectedGroup(groupPosition);
                // The scroll is posted to run 700 ms after the expand handling returns. Since
                // earlier groups are closed by the step above, groupPosition matches the group's
                // flat position in the list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run(){
                        expListView.smoothScrollToPosition(groupPosition);
                    }
                }, 700);
                // This runs after any collapse above, so the title ends up as the newly opened
                // header even though the collapse listener has just reset it.
                tvTitle.setText(listDataHeader.get(groupPosition));
            }
        });

        expListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {

            @Override
            public void onGroupCollapse(int groupPosition) {
                // Fires for every collapse, including the automatic one when another group opens.
                // That one is overwritten by the expand listener right after.
                tvTitle.setText(getString(R.string.do_and_dont_dos));
            }
        });


        // Listview on child click listener
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                // Returning false leaves child taps unconsumed; nothing else happens for them.
                return false;
            }
        });
    }


    /**
     * Rebuilds both collections from scratch. Each of the three headers maps to a list holding a
     * single HajjIn row, and the row's fourth constructor argument carries the body text.
     */
    private void prepareListData() {
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<HajjIn>>();

        // Adding header data
        listDataHeader.add("Prohibitions of Ihram");
        listDataHeader.add("Duties of Ihram");
        listDataHeader.add("Sunan of Ihram");


        // Adding child data
        List<HajjIn> prohibitions = new ArrayList<>();
        HajjIn prohibitionsRow = new HajjIn(-1, "", "", "&#8226;  Using perfume.<br/><br/> &#8226;  Anointing the head or beard with oil, grease, or melted honey wax. <br/><br/> &#8226; Covering the head (for the man).<br/><br/> &#8226; Covering the face and wearing gloves (for the woman).<br/><br/>&#8226;  For the man to wear clothes designed to surround the body via sewing or felting.<br/><br/>&#8226; Sexual intercourse after the 1st tahallul <br/><br/>&#8226; To hunt an edible, wild, land animal. (If one takes the milk, egg, feather, or hair of such animal, one has to pay its value in wheat to the poor people of Makkah.)<br/><br/>&#8226; Conducting a marriage contract, and the lustful look. Such marriage contract is INVALID. The person is sinful.<br/><br/>&#8226; Removing or cutting fingernails, toenails, or hair.");
        // The text uses <br/> and &#8226; markup, so it is flagged as HTML.
        prohibitionsRow.setIsHtml(true);
        prohibitions.add(prohibitionsRow);

        List<HajjIn> duties = new ArrayList<>();
        HajjIn dutiesRow = new HajjIn(-1, "", "", "If the pilgrim fails to do one of the duties he has to slaughter an animal. If he cannot afford to slaughter an animal, he has to fast The duties of Ihram are:<br/><br/>&#8226;  To make intention of Ihram from the Miqat (Prescribed place from where Ihram starts). Ibn \u2018Abbas said: The Messenger of Allah had designated Dhul-al-Hulaifah for the people of Madinah, Al-Juhfah for the people of Syria, Qarn Al-Manazil for the People of Najd and Yalamlam for the people of Yemen as starting points of Ihram. He further said: These places are for the inhabitants of these region and for those who pass by intending to perform Hajj and \u2018Umrah. The starting point to perform Hajj and Umrah for the inhabitants of Makkah is Makkah itself by entering into the state of Ihram and reciting Talbiyah.<br/><br/>&#8226;  Abstaining from wearing sewn clothes, keeping the head uncovered and not wearing shoes. <br/><br/> &#8226;   Repetition of Talbiyah The Talbiyah is as follows: <br/><br/>\t\t&#8226;  Labbayk, Allahumma Labbayik -- Labbayk La Shareek Laka Labbayk-- Innal-hamda Wanimata laka wal-mulk -- La shareeka lak.<br/><br/>Translation: Here I come to you O Allah. Here I am to worship you. Here I am to respond to you. There is no partner with you. Here I come to you, verily Praise, Bounty, and Dominion belong to you. There is no partner with you.<br/><br/>The Talbiyah is to be uttered when the pilgrim commences Ihram at the Miqat. It is recommended to utter Talbiyah while embarking, disembarking, at the time of Adhanor at the end of Salah. <br/><br/>");
        dutiesRow.setIsHtml(true);
        duties.add(dutiesRow);

        // Adding child data
        List<HajjIn> sunan = new ArrayList<>();
        HajjIn sunanRow = new HajjIn(-1, "", "", "These are the deeds which if a pilgrim fails to perform, no Fidya (ransom or expiation) will be enjoined on him but he will miss great rewards.<br/><br/>&#8226; Bathing for Ihram. Bathing is also recommended for women in menses and in post delivery state. The Messenger of Allah (peace be upon him) ordered one of Abu Bakr'swives, who intended to perform Hajj to wash herself after she had delivered.<br/><br/>&#8226; Clipping nails, trimming the mustache, plucking the armpit hair and shaving the pubic hair for the Messenger of Allah (peace be upon him) had done so.<br/><br/> &#8226;  To wear white rida\u2019 and izar (Upper and Lower Ihram garb) because this was the practice of the Messenger (peace be upon him).<br/><br/> &#8226;  To start Ihram after praying an obligatory or supererogatory Salah.<br/><br/> &#8226;  To repeat and renew Talbiyah at the time of embarking, disembarking or Salah.<br/><br/> &#8226; To supplicate and pray for the Prophet (peace be upon him) after Talbiyah, because the Messenger of Allah (peace be upon him) used to, after reciting Talbiyah, ask Allah for Jannah (Paradise) and used to seek refuge of Allah from the Hellfire.<br/><br/>");
        sunanRow.setIsHtml(true);
        sunan.add(sunanRow);

        // Keys are read back from listDataHeader by index, so each map key is the exact header
        // string. Renaming a header therefore changes its key with it. Two equal headers would
        // share one key, and the later put would replace the earlier list.
        listDataChild.put(listDataHeader.get(0), prohibitions); // Header, Child data
        listDataChild.put(listDataHeader.get(1), duties);
        listDataChild.put(listDataHeader.get(2), sunan);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // Other view ids get only the handling in super.onClick.
        if (v.getId() == R.id.btnLeft)
            onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // With no interstitial the activity finishes right away. Otherwise the dismissal and the
        // failure callbacks both call finish, so the screen closes whether the ad shows or not.
        if (interstitial != null) {
            interstitial.show(this);
            interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    finish();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    finish();
                }
            });
        }
        else
            finish();
    }
}
