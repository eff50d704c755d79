/*
 * Builds a list of image and text pairs about Hajj and shows it in a ListView through
 * HajjInAdapter. The intent extras choose the content: "title" goes into the header, and
 * "isHajjInQuran" picks either the Quran verse arrays or the hadith arrays. When the flag is
 * missing, the Quran set is used. onCreate reads the extras before calling getData, which depends
 * on the flag being set. Only the back button is handled by this class's own onClick.
 */
package com.torlalin.hajjguide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.torlalin.hajjguide.adapter.HajjInAdapter;
import com.torlalin.hajjguide.classes.HajjIn;

import java.util.ArrayList;

public class HajjInActivity extends BaseActivity {
    Context context;
    TextView tvTitle;
    Button btnBack, btnHome;
    /**
     * Selects the array pair in getData; it is read from the intent in onCreate before getData
     * runs.
     */
    private boolean isHajjInQuran;

    private final String TAG = "HajjIn ";

    /**
     * Image resources for the Quran set. Entry i is paired with arrayOfQuranText[i], so both
     * arrays must keep the same order and equal length (11 each). Adding an image without its text
     * would make getData index past the end of the text array.
     */
    private int[] arrayOfQuranImages = new int[]{
            R.drawable.qurain_img_1, R.drawable.qurain_img_2, R.drawable.qurain_img_3, R.drawable.qurain_img_4,
            R.drawable.qurain_img_5, R.drawable.qurain_img_6, R.drawable.qurain_img_7, R.drawable.qurain_img_8,
            R.drawable.qurain_img_9, R.drawable.qurain_img_10, R.drawable.qurain_img_11
    };

    /**
     * Verse texts, one per image in arrayOfQuranImages and in the same order; each ends with its
     * chapter and verse reference in brackets.
     */
    private String[] arrayOfQuranText = new String[]{
            "Verily! As-Safa and Al-Marwah (two mountains in Makkah) are of the Symbols of Allah. So it is not a sin on him who performs Hajj or Umrah (pilgrimage) of the House (the Kabah at Makkah) to perform the going (Tawaf) between them (As-Safa and Al-Marwah). And whoever does good voluntarily, then verily, Allah is All-Recognizer, All-Knower. (Quran: 2/158)",
            "And perform properly (i.e. all the ceremonies according to the ways of Prophet Muhammad (p.b.u.h.)), the Hajj and Umrah (i.e. the pilgrimage to Makkah) for Allah. (Quran: 2/196)",
            "The Hajj (pilgrimage) is (in) the well-known (lunar year) months (i.e. the 10th month, the 11th month and the first ten days of the 12th month of the Islamic calendar, i.e. two months and ten days). So, whosoever intends to perform Hajj therein (by assuming Ihram), then he should not have sexual relations (with his wife), nor commit sin, nor dispute unjustly during the Hajj. And whatever good you do, (be sure) Allah knows it. And take a provision (with you) for the journey, but the best provision is At-Taqwa (piety, righteousness, etc.). So fear Me, O men of understanding! (Quran: 2/197)",
            "There is no sin on you if you seek the Bounty of your Lord (during pilgrimage by trading, etc.). Then when you leave Arafat, remember Allah (by glorifying His Praises, i.e. prayers and invocations, etc.) at the Mashar-il-Haram. And remember Him (by invoking Allah for all good, etc.) as He has guided you, and verily, you were, before, of those who were astray. (Quran: 2/198)",
            "And Hajj (pilgrimage to Makkah) to the House (Kabah) is a duty that mankind owes to Allah, those who can afford the expenses (for ones conveyance, provision and residence); and whoever disbelieves (i.e. denies Hajj (pilgrimage to Makkah), then he is a disbeliever of Allah), then Allah stands not in need of any of the Alameen (mankind and Jinns). (Quran: 3/97)",
            "O you who believe! Kill not game while you are in a state of Ihram for Hajj or Umrah (pilgrimage), and whosoever of you kills it intentionally, the penalty is an offering, brought to the Kabah, of an eatable animal (i.e. sheep, goat, cow, etc.) equivalent to the one he killed, as adjudged by two just men among you; or, for expiation, he should feed poor persons, or its equivalent in fasting, that he may taste the heaviness (punishment) of his deed. Allah has forgiven what is past, but whosoever commits it again, Allah will take retribution from him. And Allah is All-Mighty, All-Able of Retribution. (Quran: 5/95)",
            "Lawful to you is (the pursuit of) water game and its use for food - for the benefit of yourselves and those who travel, but forbidden is (the pursuit of) land game as long as you are in a state of Ihram (for Hajj or Umrah). And fear Allah to Whom you shall be gathered back. (Quran: 5/96)",
            "Allah has made the Kabah, the Sacred House, an asylum of security and Hajj and Umrah (pilgrimage) for mankind, and also the Sacred Month and the animals of offerings and the garlanded (people or animals, etc. marked with the garlands on their necks made from the outer part of the stem of the Makkah trees for their security), that you may know that Allah has knowledge of all that is in the heavens and all that is in the earth, and that Allah is the All-Knower of each and everything. (Quran: 5/97)",
            "And proclaim to mankind the Hajj (pilgrimage). They will come to you on foot and on every lean camel; they will come from every deep and distant (wide) mountain highway (to perform Hajj). (Quran: 22/27)",
            "Allah Azza wa Jall mentioned the sacrifice together with the first and foremost worship in Islam: prayer. This is a clear indication of its great importance. Thus, He ordered His Messenger (p.b.u.h.) to slaughter sacrifices by saying: <<\ufffdPray unto your Lord and slaughter (your sacrifice)\ufffd\" (Quran: 109/2)",
            "Our Lord! And make us submissive unto You and of our offspring a nation submissive unto You, and show us our Manasik (all the ceremonies of pilgrimage - Hajj and Umrah, etc.), and accept our repentance. Truly, You are the One Who accepts repentance, the Most Merciful.(Quran: 2/128)"
    };
    /**
     * Hadith images; entry i goes with arrayOfHaidithText[i], with 7 of each, and getData loops
     * over this array's length.
     */
    private int[] arrayOfHaidithImages = new int[]{R.drawable.hadith_img_1, R.drawable.hadith_img_2, R.drawable.hadith_img_3, R.drawable.hadith_img_4,
            R.drawable.hadith_img_5, R.drawable.hadith_img_6, R.drawable.hadith_img_7
    };

    /**
     * Hadith texts in the same order as arrayOfHaidithImages; the list shows them exactly as
     * written here, with no formatting applied.
     */
    private String[] arrayOfHaidithText = new String[]{"O people, Allah has made Hajj obligatory for you; so perform hajj.",
            "Thereupon a person said: Messenger of Allah, (is it to be performed) every year? He (the Prophet) kept quiet, and herepeated (these words) thrice, where upon Allah\ufffds Messenger (saw) said: If I were to say\" Yes,\" it would become obligatory (for you to perform it every year) and you would not be able  to do it\ufffd [Muslim] ",
            "The Messenger of Allah was asked about the best of deeds. He (saw) said: Belief in Allah. He (the inquirer) said: What next? He (the Prophet) replied: Jihad (struggle to the utmost) in the cause of Allah. He (the inquirer) again said: What next? He (the Prophet) replied: Hajj Mabrour (an accepted pilgrimage) [Bukhari- Chapter of Hajj].",
            "\ufffdThe best supplication is the supplication on the day of Arafah (i.e.  on Arafah)\ufffd [Tirmidhi\ufffd Chapter of Supplication]",
            "An Umrah is expiation for the sins committed between it and the next, and hajj which is accepted will receive no other reward than  Paradise.\ufffd [Muslim]",
            "I asked the Messenger (saw) \"Messenger of Allah is there jihad for women\" The Prophet said, \"Yes there is jihad upon them, there is no fighting involved in it, Hajj and Umrah [Ibn Majah] #301",
            "The accepted hajj has no other reward, except  Paradise\ufffd [Bukhari] #1773"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hajj_in);
        context = this;

        btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);

        tvTitle = findViewById(R.id.tvTitle);
        // The extras bundle is expected to exist. A missing "title" key yields null, which the
        // TextView shows as empty text.
        Bundle bundle = getIntent().getExtras();
        String title = bundle.getString("title");
        tvTitle.setText(title);
        // Defaults to true, so an intent without the flag shows the Quran set. It must be set
        // before getData, which reads it to pick the array pair.
        isHajjInQuran = bundle.getBoolean("isHajjInQuran", true);
        getData();
    }

    /**
     * Loops over the image array of the chosen set and pairs each image with the text at the same
     * index in a HajjIn, so list order follows array order. The list is built anew on each call
     * and handed to a new adapter attached to lvHajjIn, replacing any earlier adapter.
     */
    private void getData() {
        ArrayList<HajjIn> hajjInArrayList = new ArrayList<HajjIn>();
        if (isHajjInQuran) {
            for (int i = 0; i < arrayOfQuranImages.length; i++) {
                // Example: i = 2 pairs qurain_img_3 with the verse referenced as 2/197.
                hajjInArrayList.add(new HajjIn(arrayOfQuranImages[i], arrayOfQuranText[i]));
            }
        } else {
            // The hadith loop works the same way over the 7 hadith entries.
            for (int i = 0; i < arrayOfHaidithImages.length; i++) {
                hajjInArrayList.add(new HajjIn(arrayOfHaidithImages[i], arrayOfHaidithText[i]));
            }
        }

        HajjInAdapter hajjInAdapter = new HajjInAdapter(context, hajjInArrayList);
        ListView lvHajjIn = findViewById(R.id.lvHajjIn);
        lvHajjIn.setAdapter(hajjInAdapter);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Any other id is left to the base class handling called above.
        if (view.getId() == R.id.btnLeft) {
            onBackPressed();
        }
    }
}
