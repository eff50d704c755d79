/*
 * Shows a titled, expandable list of four transport headings, each expanding to contact and
 * location text hardcoded in the class. onCreate inflates the layout and wires the back button. It
 * then fills a header list and a header-to-entries map in prepareListData and passes both to
 * ExpandableListAdapterInformation. Taps go to the inherited onClick first and then to a local
 * switch, where the left button goes back.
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

public class BusStandsActivity extends BaseActivity {

    private final String TAG = "BusStandsActivity ";
    Context context;
    Button btnBack;
    TextView tvTitle;

    ExpandableListAdapterInformation listAdapter;
    ExpandableListView expListView;
    /**
     * Header titles in display order. listDataChild maps each title string to its rows, so two
     * identical titles would share one map entry.
     */
    List<String> listDataHeader;
    HashMap<String, List<String>> listDataChild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls below rely on this layout providing btnLeft, tvTitle and lvExp.
        setLayout(R.layout.activity_bus_stands);

        context = this;
        btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        // Registering the activity as listener routes this button's taps to onClick below.
        btnBack.setOnClickListener(this);

        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.bus_stands));

        // get the listview
        expListView = findViewById(R.id.lvExp);


        // preparing list data
        prepareListData();

        listAdapter = new ExpandableListAdapterInformation(this, listDataHeader, listDataChild);

        // setting list adapter
        expListView.setAdapter(listAdapter);
    }

    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // New collections on each call, so a repeated call rebuilds the data instead of appending
        // to it.
        listDataHeader = new ArrayList<>();
        listDataChild = new HashMap<>();

        // Adding header data
        listDataHeader.add("Taxi Companies Near Mecca (Makkah)");
        // Position matters: the map keys are read back by index 0 to 3, which ties each heading to
        // list1 through list4.
        listDataHeader.add("SAPTCO's Station Dammam");
        listDataHeader.add("SAPTCO's Station Jeddah");
        listDataHeader.add("SAPTCO's Station Almadina");

        // Adding child data
        List<String> list1 = new ArrayList<>();
        // Each child row is a single string in which the name, address and phone lines are
        // separated by newlines. The adapter receives it as one entry.
        list1.add("Nawazi Watheer Hotel\nAddress: Makkah , Jabal Al-Kaba Street,Makkah Saudi Arabia\n" +
                "Phone: 02 548 0222");
        list1.add("Landmark Suites Jeddah\nAddress: \nPhone: ");
        list1.add("\nAddress: Al Thahliya Street Opposite Bi 50 Al Andulas Shehri Street,Jedda (Yidda) Saudi Arabia\nPhone: 02 667 8344");
        list1.add("Le Meridien Makkah\nAddress: King Abdulaziz Road,La Meca Saudi Arabia\nPhone: 02 575 1111");
        list1.add("Makkah Clock Royal Tower Hotel\nAddress: The Abraj Al-Bait Towers,Makkah 24231 21955, Saudi Arabia\nPhone: 02 571 7777");
        list1.add("Concorde Makkah Hotel\nAddress: Aziziyah Main Road,Makkah Saudi Arabia\nPhone: 02 559 2662");
        list1.add("Jeddah Gulf For Hotel Suites\nAddress: Madina Street Near Arab News , Behind Palm Bech,Jeddah Saudi Arabia\nPhone: 05 4401 6151");
        list1.add("Red Sea Palace\nAddress: King Abdul-Aziz Str.Beside The National C. Bank M.,Jeddah Saudi Arabia\nPhone: 02 642 8555");
        list1.add("Bab Al Multazam Concorde Hotel\nAddress: Aziziyah Street,Makkah Saudi Arabia\nPhone: 02 550 4885");
        list1.add("Elaf Ajyad Hotel\nAddress: Makkah 24231,Saudi Arabia\nPhone: 02 572 2200");
        list1.add("Hamasat Hotel 2\nAddress: Alfaisalia Imam abdoulaziz street,Jeddah Saudi Arabia\nPhone: 02 261 2570");
        list1.add("Dar Al Tawhid InterContinental\nAddress: As suq As Saghir tunnels, Ibrahim Al Khalil Street,Makkah Saudi Arabia\nPhone: 02 541 1111");
        list1.add("Alhyatt Jeddah Continental Hotel\nAddress: Intersection Of Sitteen St & Palastine S,Jeddah Saudi Arabia\nPhone: 02 663 3332");
        list1.add("Montblanc\nAddress: Al Kurnaysh Rd, Al Hamra, Gazzaz Center,Jeddah Saudi Arabia\nPhone: 02 651 1135");
        list1.add("Hotel Mercure Grand Umm Al Qura Makkah\nAddress: Al Masjed Al Haram Road, End Hojoun Bridge,Makkah Saudi Arabia\nPhone: 02 570 2212");
        list1.add("Le Meridien Jeddah\nAddress: Ar Rawdah,Jeddah 23432, Saudi Arabia\nPhone: 02 663 3333");
        list1.add("Ahla Al Ayam 2\nAddress: Abdulrahman Al Sedairy Street, Behind Papa John’s Restaurant,Jeddah Saudi Arabia\nPhone: 02 275 0234");
        list1.add("سياحة في لبنان بيروت تورز رحلات سياحية وبرامج ايجار سيارات\t\n" +
                "Address: Jeddah, tahliya st.,المملكة العربية السعودية\n" +
                "Phone: 05 4287 3150");
        list1.add("Holiday Inn Jeddah\n" +
                "Address: Al Salam\tKing Khaled Street, Makkah Road. PO BOX 6582,Jeddah Saudi Arabia\n" +
                "Phone: 02 631 4000");

        // Adding child data
        List<String> list2 = new ArrayList<>();
        // The second heading expands to this one multi-line entry.
        list2.add("Contact Number( Tel + Fax ) : ( 03/8342123 + 03/8342124 + 03/8342132 ) Ext ( 213 + 235 + 0 ) ، Fax ( 8342130/03 ) .\n" +
                "Location Descreption: Dammam : on intersection of (11th Street x Wagdi Street )\n" +
                "Near : ( Cornish + Imara of Eastren + Khalaf Marina Mall )");

        List<String> list3 = new ArrayList<>();
        // The third heading also gets a single entry, listing its phone and fax numbers on
        // separate lines.
        list3.add("Contact Number ( Tel + Fax ):\n" +
                "Direct No. of Station President ( 026470200 ) Ext ((215 ))\n" +
                "Direct No. of Station first person in charge ( 026476599 )\n" +
                "Direct No. of Passenger Relationship ( 026485651 ) Ext (( 236 ))\n" +
                "Main Fax No. of the Station ( 026478004 )\n" +
                "Fax No. of Followup Division ( 026487605 ) Ext (( 216 ))\n" +
                "Fax No. of Lost Luggage ( 026485378 ) Ext (( 221 ))\n" +
                "Fax No. of Agents ( 026487596 ) Ext (( 209 ))");

        List<String> list4 = new ArrayList<>();
        // The fourth heading gets one entry with phone numbers followed by directions.
        list4.add("Contact Number ( Tel + Fax ):\n" +
                "Tel - Centeral / 8350332 + 8350322\n" +
                "Directa / 8350782\n" +
                "Fax / 8350783\n" +
                "The station is located to the Nourth East side of Almasjid ALnabawi ALsharif\n" +
                "The South of Abi Zer Alghafari Mosque\n" +
                "Near ALmashaheer Market");



        // Keys are taken from listDataHeader by index, so the four puts must match the four
        // headers added above. Asking for an index with no header throws
        // IndexOutOfBoundsException.
        listDataChild.put(listDataHeader.get(0), list1); // Header, list1
        listDataChild.put(listDataHeader.get(1), list2);
        listDataChild.put(listDataHeader.get(2), list3);
        listDataChild.put(listDataHeader.get(3), list4);
    }

    @Override
    public void onClick(View view) {
        // The inherited click handling runs before the local switch.
        super.onClick(view);
        int id = view.getId();
        switch (id) {
            // Only btnLeft is handled here; any other id leaves this switch without action.
            case R.id.btnLeft:
                onBackPressed();
                break;
        }
    }
}
