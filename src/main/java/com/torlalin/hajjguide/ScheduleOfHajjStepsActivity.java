/*
 * Pages through the nine steps of Hajj, each with an image, a heading and an HTML body, starting
 * at the index sent in the "stepNo" extra. HajjStepsAdapter builds one page per index from three
 * parallel arrays, while stepNo tracks the page on screen. Swipes report through onPageSelected,
 * and the Previous/Next layouts change stepNo directly. Both paths end in changeStateOfButtons,
 * which sets the toolbar title from arrayOfSteps and the arrows; only the arrow path moves the
 * pager. Home clears back to MenuActivity, and Back returns by starting StepsOfHajjActivity.
 */
package com.torlalin.hajjguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.torlalin.hajjguide.adapter.HajjStepsAdapter;

/**
 * Uses the detail layout and the same header ids, btnLeft, btnRight and tvTitle, as
 * ScheduleOfHajjDetailActivity, with click handling built the same way.
 */
public class ScheduleOfHajjStepsActivity extends BaseActivity {
    TextView tvTitle, tvNext, tvPrevious;
    Button btnBack, btnHome;
    RelativeLayout rrNext, rrPrevious, relPrevious, relNext;
    Context context;
    /**
     * Zero-based index of the page on screen, 0 to 8 for the nine entries. The swipe listener and
     * the arrow taps write it, and changeStateOfButtons reads it.
     */
    int stepNo;
    private ViewPager pager;

    /**
     * One drawable per page, in step order. Its length of 9 makes 8 the last index, where
     * changeStateOfButtons hides Next, so the heading, step and text arrays need this same length.
     */
    private int[] arrayOfImages = {R.drawable.ihram_img, R.drawable.step2_img, R.drawable.step3_img, R.drawable.step4_img, R.drawable.step5_img, R.drawable.step6_img, R.drawable.step7_img, R.drawable.step8_img, R.drawable.step7_img};
    /**
     * Page headings passed to the adapter, where entry n belongs to page n. Being static and
     * package-visible, they can be read from other classes in the package without an instance.
     */
    static final String[] arrayOfHeadings = {"Ihram", "Performing the Welcome Tawaf and Sa'y", "Going to Mina from Mecca (Makkah)", "Going to Arafat from Mina", "Going to Muzdailfah from Arafat", "Proceeding to Mina from Muzdalifah", "Tawaf al-Ifadha in the Holy City of Mecca (Makkah)", "Returning to Mina from Mecca (Makkah)", "Farewell Tawaf in the Holy City of Mecca (Makkah)"};
    /**
     * Toolbar labels: the title shows arrayOfSteps[stepNo], so index 0 reads "Step 1" and index 8
     * reads "Step 9".
     */
    static final String[] arrayOfSteps = {"Step 1", "Step 2", "Step 3", "Step 4", "Step 5", "Step 6", "Step 7", "Step 8", "Step 9"};

    /**
     * Each entry is an HTML fragment, using <br/> for breaks, <b> for bold and &#8226; for a
     * bullet. It shows as intended only where it is parsed as HTML. Entry n is the body for
     * arrayOfSteps[n] and arrayOfHeadings[n].
     */
    private String[] arrayOfTextContent = {
            "Bath yourself (ghusl). <br/><br/>Put on the white clothing of Ihram. The white garment of the Ihram consists of two pieces of white cloth: the cloth covering the upper part of the body is the Rida'; the cloth covering the lower part of the body is the Izar. <br/><br/>After donning the white garment of Ihram and verbally declaring the intention to perform Umrah or a specific type of Hajj, recite the Talbiyah.<br/><br/> Now that you are in a state of Ihram, you are subject to a number of prohibitions. You must not: <br/>"
                    + "&#8226; Wear sewn clothes<br/>"
                    + "&#8226; Cut or pluck hair<br/>"
                    + "&#8226; Clip nails<br/>"
                    + "&#8226; Cover your head<br/>"
                    + "&#8226; Wear perfume<br/>"
                    + "&#8226; Engage in sexual intercourse<br/>"
                    + "&#8226; Other prohibitions include entering into a marriage contract, hunting, or cutting down trees in the Sacred Precinct.",
            "Enter the Holy Sanctuary (al Masjid al Haram), preferably right foot first through the Bab as-Salam gate, reciting the Talbiyah:<br/><br/> <b>'Labbayk, Allahumma Labbayk.<br/> "
                    + " Labbayk, La Shareeka laka labbayk. <br/> "
                    + " Innal-hamda wan-ni'mata laka wal-mulk<br/>"
                    + " La shareeka lak' <br/>"
                    + "</b><br/>"
                    + "The above means:<br/>"
                    + "<b>'Here I am O Allah, (in response to Your call), here I am. Here I am, You have no partner, here I am. Verily all praise, grace and sovereignty belong to You. You have no partner.'</b><br/>"
                    + "You should then say:<br/><b>\"In the name of Allah, may peace and blessings be upon the Messenger of Allah. O Allah, forgive me my sins and open to me the doors of Your mercy. I seek refuge in Allah the Almighty and in His Eminent Face and in His Eternal Dominion over the accursed Satan.\"</b><br/>"
                    + "When you first see the Holy Kaaba, keep your eyes fixed on this the holiest of all structures in Islam. Standing to one side,  proclaim:<br/><b>\"Allahu Akbar\"</b>(3 times)<br/>"
                    + "<b>\"La ilaha illa'Llah\"</b>(3times)<br/><br/>"
                    + "Then proclaim a blessing on the beloved Prophet (peace be upon him) and, in all humility, make your prayers to Allah. This is an especially propitious time to offer prayers to the Almighty.<br/><br/>"
                    + "<b>TAWAF:</b><br/>"
                    + "After this, while uttering Talbiyah once more and repeatedly, move forward to prepare for the circumambulation of the Kaaba. To prepare for the Tawaf, you must ensure ablutions have been performed. You should pass the upper garment of the Ihram (the rida') under the right arm and over the left shoulder, thus leaving the right shoulder bare. This procedure is called<b> Iddtibaa'</b>.<br/><br/>"
                    + "When you reach the Black Stone (al-<b>Hajar al-Aswad</b>), you have arrived at the starting point for the circumambulation (Tawaf), and you may cease reciting the Talbiyah.<br/>"
                    + "<b>NIYYAH:</b>"
                    + "Standing facing the Kaaba, with the Black Stone to your right. You are now ready to perform Niyyah (i.e. express your intention to start the performance of Umrah):<br/>"
                    + "<b>\"O Allah, I perform Tawaf of Umrah to please You. Make it easy for me and accept it from me.\"</b>"
                    + "<b>ISTILAM:</b><br/>"
                    + " Now, moving right, if space permits, stand before the Black Stone and kiss it. If you are unable to move close enough to kiss the Black Stone, you may touch it by hand. If you are unable to kiss or touch the Black Stone, place your hands at your ears, palms facing outwards, and say: <br/>"
                    + "<b>\"Bismi'Llah Allahu akbar wa li'Llah al-hamd\"</b>"
                    + "This alternative is perfectly acceptable so there is no need for pushing or shoving which may harm yourself or others if you are not able to reach the Black Stone. This act, whether you kiss the Black Stone, touches it by hand or utters a prayer while pointing the palm of your hand towards the Black Stone is called <b>Istilam</b><br/>"
                    + "<b>TAWAF:</b><br/>"
                    + "You may now begin your seven circumambulation (moving right) so that you keep Kaaba to your left (counter-clockwise) around the Kaaba.<br/><br/>"
                    + "<b>Ramal</b>: When performing the first three circumambulations, men may move their shoulders and move with quick, short steps. The remaining four circumambulations should be performed at a normal walking pace.<br/><br/>"
                    + "<b>PRAYERS DURING TAWAF:</b><br/>"
                    + "While performing Tawaf, there are no prescribed prayers but there are a number of supplications which are recommended. You may also use the prayers that form part of your daily prayer sessions and pray to Allah in your own way in your own language<br/><br/>"
                    + "<b>HATEEM:</b><br/>"
                    + "Hateem is a semi-circular section which originally formed part of the Kaaba but was not incorporated into the Kaaba when the Kaaba was rebuilt. You should include the Hateem in your circumambulations.<br/><br/>"
                    + "When you reach the fourth corner of the Kaaba (Rukn Yamani), touch it with your right hand or both hands and, as you walk between Rukn Yamani and the Black Stone, you may pray:<br/>"
                    + "<b>\"Rabbana atina fid-dunya hasanatan wa fil-akhirati hasanatan wa qina azabin-nar\".</b>"
                    + "When you reach the Black Stone, perform <b>Istilam</b> again, to mark the start of your second circumambulation. Continue in the same way, until you have completed the seven circumambulations, including <b>Istilam</b> at the end of each circuit<br/><br/>"
                    + " <b>COMPLETION OF TAWAF:</b><br/>"
                    + "On completion of your seven circumambulations, men should cover their right shoulder, thus ending <b>iddtibaa</b>'.<br/>"
                    + "<br/>"
                    + "<b>MAQAM IBRAHIM:</b><br/>"
                    + "On completion of the seven circumambulations, you should approach Maqam Ibrahim (the Station of Ibrahim) and offer two short prayers (rakaats). Then, if it is possible, you should return to the Black Stone and touch it.<br/><br/>"
                    +

                    "<b>SAFA AND MARWAH:</b>"
                    + " You are now ready to perform the Sa'y, the shuttling between the two hills of Safa and Marwah. As you approach Safa, you may say:<br/>"
                    + "<b>\"Verily, As-Safa and Al-Marwah are among the shrines of Allah\".</b>"
                    + "<br/>"
                    + "You should now ascend Safa and, facing the Kaaba, make whatever supplication you choose. The Prophet Muhammad (peace be upon him), when he stood on Safa, proclaimed three times <b>\"There is no God but Allah\".</b><br/><br/>"
                    + "<b>Marwah :</b><br/>"
                    + "You should now proceed towards Marwah, walking at a normal pace until you reach the green marker. Men, if they are able, should run until they reach the next green marker, whereupon they should revert to a normal walking pace until you reach Marwah."
                    + "Women should proceed throughout at normal walking pace. The area between the two markers is where Haajar used to hear her baby Ishmael crying out from thirst while she was looking for help. She ran whenever she heard his cries. When you stand on Marwah, face the Qibla, and repeat the prayers and supplications you voiced at Safa. You are now ready to make the return journey, walking where you should walk and, if a man, running, if able, where you should run. This is your second passage.<br/><br/>"
                    + "You should now repeat the procedure until you have completed seven passages, ending your Sa'y at Marwah. While  performing Sa'y, you should pray to Allah as you wish and recite verses from the Holy Qur'an.<br/><br/>"
                    + "<b>CUTTING OF HAIR:</b>"
                    + "On completion of Sa'y, men should clip their hair so that there will be enough hair to shave after performing Hajj. Women should clip their hair one or two centimeters. On doing this your <b>Umrah</b>  will be complete. You may terminate your Ihram and wear your normal clothes.<br/><br/>"

                    + "<b>Ihram for Hajj al-Tamattu'</b><br/>"
                    + "If you are performing Hajj al-Tamattu', you will have completed Umrah and ended your Ihram. You must now re-enter Ihram for Hajj from your location in Makkah.<br/>"
                    + "&#8226; On 8th of Dhu'l-Hijjah bathe yourself (ghusl).<br/>"
                    + "&#8226; Put on the white clothing of Ihram.<br/>"
                    + "After donning Ihram and verbally declaring the intention to perform Hajj, recite the <b>Talbiyah</b>.<br/>"
                    + "<br/>"
                    + "Now that you are in a state of Ihram, you are once again subject to the same prohibitions.",
            "8th of Dhu'l-Hijjah<br/><br/>"
                    + "You will be in Mina for one day from after dawn prayer (Fajr) on 8th of Dhu'l-Hijjah till after dawn prayer (Fajr) on 9th Dhu'l-Hijjah.<br/>"
                    + "Perform five prayers, starting with the noon (Zuhr) prayer and ending with dawn (Fajr) prayer on the day of Arafat.<br/><br/>"
                    + "You may also collect some of the seventy small pebbles you will need for the \"stoning\" ceremony (ramy)",
            "9th of Dhu'l-Hijjah<br/><br/>"
                    + "You will be in Arafat from after dawn until after sunset on 9th Dhu'l-Hijjah. After performing the dawn (Fajr) prayer at Mina, leave for Arafat on the morning of the 9th of Dhu'l-Hijjah.<br/>"
                    + "When you reach Arafat, you may stay anywhere in Arafat, except in 'Batn Oranah, the valley immediately after the Namirah Mosque in the direction of Qibla. Devote as much of your time as possible to prayer. Repent your sins, and seek the forgiveness of Allah.<br/>"
                    + "At the <b>Namirah Mosque</b> listen to the Arafat day sermon.<br/>"
                    + "From after noon onwards, perform Wuquf at Arafat. This is the most holy of times when you stand alone with Allah. Go outside your tent, and face towards the Qibla in the Holy City of Makkah, raise your hands and pray to Allah, pray as you wish, pray in your own language, pray for the forgiveness of sins, pray with all your heart. When the sun has set, leave Arafat for Muzdalifah.",
            "9th - 10th of Dhu'l-Hijjah<br/><br/>"
                    + "You will be in Muzdalifah from after sunset on 9th Dhu'l-Hijjah till after the dawn prayer (Fajr) on 10th of Dhu'l-Hijjah.<br/><br/>"
                    + "Your stay in Muzdalifah will be under the open sky. Here you will offer the evening prayer (Maghrib) and stay overnight. While at Muzdalifah you should ensure you have the pebbles you will need for the \"stoning\" ceremony (ramy). You may have already collected some pebbles in Mina. You should now make sure you have enough by picking up as many as you need from the foot of the hills at Muzdalifah. You will need 70 pebbles in total, so it is as well to gather a few extra in case of losses on the way.At dawn, you will offer Fajr (the dawn prayer). Then, before the sun has risen, you will set off for Mina.<br/>",
            "10th of Dhu'l-Hijjah<br/><br/>"
                    + "You will be in Mina for the stoning (ramy) of Jamarat ul Kubra; the stoning must be performed according to pre-determined schedules. The stoning is followed by the sacrifice and the shaving/cutting of hair (Halq/Taqseer).<br/><br/>"
                    + "Here seven times you will stone the pillar that represents the devil, saying \"Bismillah, Allahu akbar\" each time you throw a pebble.<br/>"
                    + "Women and those who are old or otherwise infirm need not themselves perform ramy, leaving it to those delegated to  perform it on their behalf.<br/>"
                    + "After the stoning of the devil, a Sacrifice is required. Eat from the meat of the sacrificed animal and distribute the rest to the poor.<br/><br/>"
                    + "You will now leave the state of Ihram, by shaving your head or, if you are a woman, by clipping your hair. You may now shower, shave, and change into your normal clothes. The prohibitions imposed by Ihram are now removed, except that you must not have sexual relations. (Husband and wife may not enjoy conjugal relations until after Tawaf al-Ifadha - the Circumambulation of the Kaaba, central to the Hajj rites.)<br/>"
                    + "You will now proceed to the al Masjid al Haram in Makkah to perform Tawaf al-Ifadha.",
            "10th of Dhu'l-Hijjah<br/><br/>"
                    + "You return to the Holy City of Makkah to perform Tawaf al-Ifadha on 10th of Dhu'l-Hijjah.<br/> "
                    + "Tawaf al-Ifadha is an essential element of Hajj. <br/>"
                    + "You will circumambulate the Kaaba seven times and then offer prayers (rakaat) behind Maqam Ibrahim.<br/> "
                    + "You will then perform Sa'y between Safa and Marwah. <br/>"
                    + "Drink water from the Well of Zamzam.<br/><br/>"
                    + "As soon as you have completed the Hajj Tawaf (Tawaf al-Ifadha) the state of Ihram is completely ended and all restrictions are lifted including those relating to sexual relations with one's spouse. Return to Mina.",
            "11th - 13th of Dhu'l-Hijjah<br/><br/>"
                    + "You stay in Mina for up to three days for the stoning of the three pillars representing Satan (ramy of the three Jamarat). According to pre-determined schedules on these two or three days, you will stone the three pillars in a set order,  performing ramy al-uula, ramy al-wusta and ramy al- kubra. You may return to al Masjid al Haram to perform the Farewell Tawaf after ramy on 12th of Dhu'l-Hijjah, if you wish. Or you may stay till 13th of Dhu'l-Hijjah, performing ramy for the third time, before returning to al Masjid al Haram for the Farewell Tawaf.<br/><br/>"
                    + "The act of stoning the devil (shaytan) commemorates the three attempts the devil made to tempt the Prophet Ibrahim (peace be upon him). The Prophet rejected all three of the devil's attempts, stoning him and driving him away. The three stone pillars mark the places where the failed temptations took place and the act of stoning commemorates the Prophet Ibrahim's constant obedience to Allah and the vanquishing of the devil.",
            "This is the final Tawaf before you leave the Holy City of Makkah.<br/><br/>"
                    + "This, the Farewell Tawaf (Circumambulation), marks the end of your Hajj. Spend whatever time you can within the  precincts of al Masjid al Haram. Make your prayers and devotions as you wish. Sa'y does not form part of the Farewell Tawaf.<br/><br/>"
                    + "<b>Departing for home</b><br/>"
                    + "Your Hajj completed, you should leave the Holy City of Makkah promptly for your next destination."};


    /**
     * The views are looked up before changeStateOfButtons runs, because it writes to tvTitle,
     * rrPrevious and rrNext and, on arrow taps, moves the pager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the same layout as ScheduleOfHajjDetailActivity, which supplies the pager,
        // header buttons and arrows looked up below. Unlike that activity, this one calls
        // setContentView directly rather than setLayout.
        setContentView(R.layout.activity_schedule_of_hajj_detail);
        context = this;

        tvTitle = findViewById(R.id.tvTitle);

        btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);

        btnHome = findViewById(R.id.btnRight);
        btnHome.setVisibility(View.VISIBLE);
        // The right header button becomes Home by taking the home drawable; its clicks reach the
        // btnRight case in onClick.
        btnHome.setBackgroundResource(R.drawable.home);
        btnHome.setOnClickListener(this);

        rrNext = findViewById(R.id.rrNext);
        rrNext.setOnClickListener(this);
        rrPrevious = findViewById(R.id.rrPrevious);
        rrPrevious.setOnClickListener(this);

        // Index of the step to open first. getInt falls back to 0 when the key is missing, which
        // opens the Ihram page.
        stepNo = getIntent().getExtras().getInt("stepNo", 0);

        // The arrays are parallel, so page n pairs arrayOfImages[n], arrayOfHeadings[n] and
        // arrayOfTextContent[n].
        HajjStepsAdapter adapter = new HajjStepsAdapter(arrayOfImages, arrayOfHeadings, arrayOfTextContent, context);
        pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
        // Jumps to the requested page before the listener below is registered, so this move is not
        // reported to onPageSelected; the next line sets the title and arrows for it directly.
        pager.setCurrentItem(stepNo);
        changeStateOfButtons(false);
        tvTitle.setText(arrayOfSteps[stepNo]);

        // Swipes land here. Only onPageSelected acts; scroll progress and scroll state are
        // ignored.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps stepNo equal to the page on screen, whether a swipe or setCurrentItem
                // caused the change.
                stepNo = position;
                // Passes false because the pager is already on this page. When the change came
                // from an arrow tap, this is the second and final pass through
                // changeStateOfButtons.
                changeStateOfButtons(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Keeps the title and arrows in step with stepNo; with fromButtons true it also moves the
     * pager there. Example: at index 7 a Next tap makes stepNo 8, so the title becomes "Step 9",
     * and because 8 equals 9 - 1, Next is hidden and the pager goes to the last page. From index 1
     * a Previous tap gives 0, title "Step 1", and Previous is hidden.
     */
    private void changeStateOfButtons(boolean fromButtons) {
        tvTitle.setText(arrayOfSteps[stepNo]);
        if (stepNo == 0) {
            rrPrevious.setVisibility(View.INVISIBLE);
        } else if (stepNo == arrayOfImages.length - 1) {
            rrNext.setVisibility(View.INVISIBLE);
        } else {
            rrPrevious.setVisibility(View.VISIBLE);
            rrNext.setVisibility(View.VISIBLE);
        }
        // Moving the pager fires onPageSelected, which calls back with false, so the recursion
        // ends after one extra pass.
        if (fromButtons) pager.setCurrentItem(stepNo);
    }

    /**
     * The base class's onClick runs first for every click; the id then picks one of four actions,
     * and other ids do nothing here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnLeft:
                // Goes through the overridden onBackPressed below, so the header back button and
                // the system Back key end in the same place.
                onBackPressed();
                break;
            case R.id.btnRight: {
                Intent intent = new Intent(context,MenuActivity.class);
                // With CLEAR_TOP, an existing MenuActivity in the task is brought forward and the
                // activities above it are closed; finish() then ends this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.rrPrevious:
                // Steps back one page; changeStateOfButtons(true) then refreshes the title and
                // arrows and moves the pager to match.
                stepNo--;
                changeStateOfButtons(true);
                break;
            case R.id.rrNext:
                // Advances one page, with the same refresh as the Previous case.
                stepNo++;
                changeStateOfButtons(true);
                break;
        }
    }

    /**
     * Handles both the system Back key and the header back button. After the inherited back
     * handling, it opens StepsOfHajjActivity and finishes this screen, so leaving lands there
     * instead of on whatever screen was below.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        startActivity(new Intent(context, StepsOfHajjActivity.class));
        finish();
    }
}
