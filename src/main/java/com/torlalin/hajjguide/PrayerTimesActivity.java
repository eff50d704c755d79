/*
 * Shows one day's prayer times for Makkah or Madina and lets the user toggle an azan alarm for
 * each of the five prayers. onCreate reads the saved default city and the five alarm flags from
 * AppSP, paints the matching city tab and times, and wires all the listeners. Tapping a city tab
 * goes through onClick to setMakkahTimings or setMadinaTimings, which set check and repaint the
 * screen. The default-city checkbox listener uses check to decide which city it saves. When
 * launched with the isAzan extra, the activity starts the azan at once in a MediaPlayer held in
 * the static AppSP.mediaPlayerForAzan, which the stop button releases.
 */
package com.torlalin.hajjguide;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.torlalin.hajjguide.MapData.AzanAlarmReciever;
import com.torlalin.hajjguide.helper.AppSP;

public class PrayerTimesActivity extends BaseActivity {

    private final String TAG = "PrayerTimesActivity ";
    TextView tvTitle,tvFajar,tvZuahr,tvAsar,tvMughrib,tvIsha;
    Button btnBack,btnPryerMadina,btnPryerMakkah,btnHome,btnAlaramFajar,btnAlaramZuhar,btnAlaramAsar,btnAlaramMughrib,btnAlaramIsha,btnStopAzan;
    /**
     * Not read anywhere in this class.
     */
    boolean makkahTimings = true;
    /**
     * Scratch holder reused for each flag while onCreate sets the initial icons; the click lambdas
     * declare their own local copy instead.
     */
    boolean alaramKey;
    Context context;
    CheckBox chkDefaultCity;
    String city;

    /**
     * Which city tab is showing: 0 for Makkah, 1 for Madina. It starts at 0, so with no saved city
     * the checkbox would save Makkah.
     */
    int check;
    AppSP appSpObj ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prayer_times);
        context = this;
        appSpObj = AppSP.getInstance(PrayerTimesActivity.this);
        btnStopAzan = findViewById(R.id.btnStopAzan);
        // The extra defaults to false, so a normal launch hides the stop button and plays nothing.
        boolean isAzan = getIntent().getBooleanExtra("isAzan",false);
        if(!isAzan)
        {
            btnStopAzan.setVisibility(View.INVISIBLE);
        }


        if(isAzan){

        playAzan();
        }


        btnBack = findViewById(R.id.btnLeft);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(getString(R.string.prayer_timings));
        btnPryerMadina = findViewById(R.id.btnPryerMadina);
        btnPryerMadina.setOnClickListener(this);
        btnPryerMakkah = findViewById(R.id.btnPryerMakkah);
        btnPryerMakkah.setOnClickListener(this);
        tvIsha = findViewById(R.id.tvIsha);
        tvMughrib= findViewById(R.id.tvMughrib);
        tvAsar= findViewById(R.id.tvAsar);
        tvZuahr= findViewById(R.id.tvZuahr);
        tvFajar= findViewById(R.id.tvFajar);

        btnAlaramFajar = findViewById(R.id.btnAlaramFajar);
        btnAlaramZuhar = findViewById(R.id.btnAlaramZuhar);
        btnAlaramAsar= findViewById(R.id.btnAlaramAsar);
        btnAlaramMughrib = findViewById(R.id.btnAlaramMughrib);
        btnAlaramIsha = findViewById(R.id.btnAlaramIsha);

        // Each prayer has its own preference key, and a missing key counts as off, so a fresh
        // install shows all five icons as sound_off.
        alaramKey = appSpObj.readBool("fajarAlaramKey", false);
        setAlaramImage(btnAlaramFajar,alaramKey);
        alaramKey = appSpObj.readBool("zuharAlaramKey",false);
        setAlaramImage(btnAlaramZuhar,alaramKey);
        alaramKey = appSpObj.readBool("asarAlaramKey",false);
        setAlaramImage(btnAlaramAsar,alaramKey);
        alaramKey = appSpObj.readBool("mughribAlaramKey",false);
        setAlaramImage(btnAlaramMughrib,alaramKey);
        alaramKey = appSpObj.readBool("ishaAlaramKey",false);
        setAlaramImage(btnAlaramIsha,alaramKey);

        // The player is static and may be started elsewhere, so the null check lets a second tap,
        // or a tap after the player was released, do nothing. Setting the field to null after
        // release keeps playAzan from calling release on it a second time.
        btnStopAzan.setOnClickListener(v -> {
            if(AppSP.mediaPlayerForAzan != null){
                AppSP.mediaPlayerForAzan.stop();
                AppSP.mediaPlayerForAzan.release();
                AppSP.mediaPlayerForAzan = null;
                btnStopAzan.setVisibility(View.INVISIBLE);
            }

        });
        // Each alarm button toggles its own stored flag: it reads the current value, saves the
        // inverse, and paints the icon from that same inverse. Only then does it call
        // AzanAlarmReciever.setNextAlaram, so anything that method reads from the preferences
        // already sees the new value.
        btnAlaramFajar.setOnClickListener(v -> {
            boolean alaramKey = appSpObj.readBool("fajarAlaramKey",false);
            appSpObj.savePreferences("fajarAlaramKey", !alaramKey);
            setAlaramImage(btnAlaramFajar,!alaramKey);
            AzanAlarmReciever.setNextAlaram(context);
        });
        btnAlaramZuhar.setOnClickListener(v -> {
            boolean alaramKey = appSpObj.readBool("zuharAlaramKey",false);
            appSpObj.savePreferences("zuharAlaramKey", !alaramKey);
            setAlaramImage(btnAlaramZuhar,!alaramKey);
            AzanAlarmReciever.setNextAlaram(context);
        });
        btnAlaramAsar.setOnClickListener(v -> {
            boolean alaramKey = appSpObj.readBool("asarAlaramKey",false);
            appSpObj.savePreferences("asarAlaramKey", !alaramKey);
            setAlaramImage(btnAlaramAsar,!alaramKey);
            AzanAlarmReciever.setNextAlaram(context);
        });
        btnAlaramMughrib.setOnClickListener(v -> {
            boolean alaramKey = appSpObj.readBool("mughribAlaramKey",false);
            appSpObj.savePreferences("mughribAlaramKey", !alaramKey);
            setAlaramImage(btnAlaramMughrib,!alaramKey);
            AzanAlarmReciever.setNextAlaram(context);
        });
        btnAlaramIsha.setOnClickListener(v -> {
            boolean alaramKey = appSpObj.readBool("ishaAlaramKey",false);
            appSpObj.savePreferences("ishaAlaramKey", !alaramKey);
            setAlaramImage(btnAlaramIsha,!alaramKey);
            AzanAlarmReciever.setNextAlaram(context);
        });

        city = appSpObj.readString("defaultCityName");

        chkDefaultCity = findViewById(R.id.chkDefaultCity);
        // Checking saves the city of the tab that is showing, chosen by check, and also updates
        // the city field. Unchecking writes an empty string, which sends a later onCreate to the
        // final else branch with Makkah times and the box left unchecked. setChecked calls this
        // listener only when the state actually changes.
        chkDefaultCity.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (check == 0) {
                    appSpObj.savePreferences("defaultCityName", "mak");
                    city = "mak";
                }
                else if (check == 1) {
                    appSpObj.savePreferences("defaultCityName", "mad");
                    city = "mad";
                }
            }
            else {
                appSpObj.savePreferences("defaultCityName", "");
            }
        });

        // An empty or unknown saved value falls through to the else branch, which paints Makkah
        // without ticking the box.
        if(city.compareTo("mad") == 0){
            // check is set first, so the listener that setChecked runs saves Madina, not Makkah.
            check = 1;
            chkDefaultCity.setChecked(true);
            btnPryerMakkah.setBackgroundResource(R.drawable.l_b_white);
            btnPryerMakkah.setTextColor(getResources().getColor(R.color.black));
            btnPryerMadina.setBackgroundResource(R.drawable.r_b_blue);
            btnPryerMadina.setTextColor(getResources().getColor(R.color.white));
            // Each time comes from a string resource. Under SimpleDateFormat rules, the input
            // pattern H:mm reads a 24-hour value such as 13:05, and the output pattern h:mm a
            // writes it as 1:05 PM.
            tvFajar.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.madina_fajar), "H:mm", "h:mm a"));
            tvZuahr.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.madina_zuhar), "H:mm", "h:mm a"));
            tvAsar.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.madina_asar), "H:mm", "h:mm a"));
            tvMughrib.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.madina_mughrib), "H:mm", "h:mm a"));
            tvIsha.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.madina_isha), "H:mm", "h:mm a"));
        }else if(city.compareTo("mak") == 0) {
            // Here setChecked runs before check is set, but check is still at its default of 0, so
            // the listener saves Makkah either way.
            chkDefaultCity.setChecked(true);
            check = 0;
            btnPryerMakkah.setBackgroundResource(R.drawable.l_b_blue);
            btnPryerMakkah.setTextColor(getResources().getColor(R.color.white));
            btnPryerMadina.setBackgroundResource(R.drawable.r_b_white);
            btnPryerMadina.setTextColor(getResources().getColor(R.color.black));
            tvFajar.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.makkah_fajar), "H:mm", "h:mm a"));
            tvZuahr.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.makkah_zuhar), "H:mm", "h:mm a"));
            tvAsar.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.makkah_asar), "H:mm", "h:mm a"));
            tvMughrib.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.makkah_mughrib), "H:mm", "h:mm a"));
            tvIsha.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.makkah_isha), "H:mm", "h:mm a"));
        }
        else {
            btnPryerMakkah.setBackgroundResource(R.drawable.l_b_blue);
            btnPryerMakkah.setTextColor(getResources().getColor(R.color.white));
            btnPryerMadina.setBackgroundResource(R.drawable.r_b_white);
            btnPryerMadina.setTextColor(getResources().getColor(R.color.black));
            tvFajar.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.makkah_fajar), "H:mm", "h:mm a"));
            tvZuahr.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.makkah_zuhar), "H:mm", "h:mm a"));
            tvAsar.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.makkah_asar), "H:mm", "h:mm a"));
            tvMughrib.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.makkah_mughrib), "H:mm", "h:mm a"));
            tvIsha.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.makkah_isha), "H:mm", "h:mm a"));
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * Paints an alarm button from a flag: sound_on when true, sound_off when false.
     */
    private void setAlaramImage(Button btnItem, boolean alaramKey)
    {
        if(alaramKey)
        {
            btnItem.setBackgroundResource(R.drawable.sound_on);
        }
        else
        {
            btnItem.setBackgroundResource(R.drawable.sound_off);
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, and then the ids below are checked. Ids not
        // listed here are ignored.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btnLeft:
                onBackPressed();
                break;
            case R.id.btnPryerMadina:
                setMadinaTimings();
                break;
            case R.id.btnPryerMakkah:
                setMakkahTimings();
                break;

        }
    }

    /**
     * check is set first, so the setChecked calls below cause the listener to save Makkah. The box
     * is ticked only when the city field already equals mak.
     */
    private void setMakkahTimings() {
        check = 0;
        if (city.compareTo("mak") == 0) {
            chkDefaultCity.setChecked(true);
        }else{
            chkDefaultCity.setChecked(false);
        }
        // This write comes after setChecked and any listener call it triggers, so showing the
        // Makkah tab always leaves mak stored, even if the listener has just written an empty
        // string.
        appSpObj.savePreferences("defaultCityName", "mak");
        btnPryerMakkah.setBackgroundResource(R.drawable.l_b_blue);
        btnPryerMakkah.setTextColor(getResources().getColor(R.color.white));
        btnPryerMadina.setBackgroundResource(R.drawable.r_b_white);
        btnPryerMadina.setTextColor(getResources().getColor(R.color.black));
        tvFajar.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.makkah_fajar), "H:mm", "h:mm a"));
        tvZuahr.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.makkah_zuhar), "H:mm", "h:mm a"));
        tvAsar.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.makkah_asar), "H:mm", "h:mm a"));
        tvMughrib.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.makkah_mughrib), "H:mm", "h:mm a"));
        tvIsha.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.makkah_isha), "H:mm", "h:mm a"));
    }

    /**
     * Mirror of setMakkahTimings for Madina: check becomes 1, the box shows whether the city field
     * is mad, then mad is saved and the right-hand tab and Madina times are painted.
     */
    private void setMadinaTimings() {
        check = 1;

        if (city.compareTo("mad") == 0) {
            chkDefaultCity.setChecked(true);
        }else{
            chkDefaultCity.setChecked(false);
        }
        appSpObj.savePreferences("defaultCityName", "mad");

        btnPryerMakkah.setBackgroundResource(R.drawable.l_b_white);
        btnPryerMakkah.setTextColor(getResources().getColor(R.color.black));
        btnPryerMadina.setBackgroundResource(R.drawable.r_b_blue);
        btnPryerMadina.setTextColor(getResources().getColor(R.color.white));
        tvFajar.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.madina_fajar),"H:mm","h:mm a"));
        tvZuahr.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.madina_zuhar),"H:mm","h:mm a"));
        tvAsar.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.madina_asar),"H:mm","h:mm a"));
        tvMughrib.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.madina_mughrib),"H:mm","h:mm a"));
        tvIsha.setText(AppSP.getFormatedDateTime(getResources().getString(R.string.madina_isha),"H:mm","h:mm a"));
    }

    /**
     * Any player already running is stopped and released before a new one is created, so two azans
     * never overlap through the shared field.
     */
    public void playAzan() {
        try {

            if(AppSP.mediaPlayerForAzan != null){

                if(AppSP.mediaPlayerForAzan.isPlaying()){
                    AppSP.mediaPlayerForAzan.stop();
                }

                AppSP.mediaPlayerForAzan.release();
            }

            AppSP.mediaPlayerForAzan = new MediaPlayer();

            // An asset is read through a descriptor plus a start offset and a length, because the
            // sound lives inside the app package rather than as its own file.
            AssetFileDescriptor afd = context.getAssets().openFd("azan.mp3");
            AppSP.mediaPlayerForAzan.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The player keeps its own reference to the data source once setDataSource returns, so
            // the asset descriptor can be closed before prepare.
            afd.close();

            // prepare is the blocking form and runs on the calling thread. start is only valid
            // after it has finished.
            AppSP.mediaPlayerForAzan.prepare();
            AppSP.mediaPlayerForAzan.setVolume(1f, 1f);
            AppSP.mediaPlayerForAzan.start();
            Log.d("3 AlarmReciever playSound()", "After mediaPlayer start");



        } catch (Exception e) {
            Log.e("4 IOException playBeep ", "" + e);
        }
    }


}
