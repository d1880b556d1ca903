/*
 * Shows a screen where the player can earn coins once per channel: each of three buttons adds a
 * coin bonus read from string resources, saves the new total, then opens a link or a share sheet.
 * Level and coins are kept in a "level|coins" record through Helper, read once in onCreate and
 * rewritten after each click. Whether a button was used is stored through GetMoreCoin under a
 * fixed key, and onResume reads these flags back so a used button stays disabled.
 */
package com.cylera.wrestlerquiz.Activites;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cylera.wrestlerquiz.BLL.GetMoreCoin;
import com.cylera.wrestlerquiz.BLL.Helper;
import com.cylera.wrestlerquiz.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GetMoreCoinActivity extends Activity {

    private AdView mAdView;
    Context mContext;
    TextView CoinTxt, TitleTxt;
    Button FacebookBtn, YoutubeBtn, ShareAppBtn, BackBtn;
    /**
     * Cached string copies of the stored level and coin count; each coin update changes coins here
     * and writes both back, so lvl must stay a parseable integer.
     */
    private String lvl = "0", coins = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_more_coin);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        CoinTxt = findViewById(R.id.CoinTxt);
        TitleTxt = findViewById(R.id.TitleTxt);
        TitleTxt.setText("Earn Coin");

        FacebookBtn = findViewById(R.id.FacebookBtn);
        YoutubeBtn = findViewById(R.id.YoutubeBtn);
        ShareAppBtn = findViewById(R.id.ShareAppBtn);
        BackBtn = findViewById(R.id.BackBtn);

        mContext = this;

        // Seeds level 1 with 20 coins so the reads below always find both fields.
        if (!Helper.isFileExist(mContext)) // if file does not exist then make a new file
        {
            Helper.writeData(mContext, "1|20");
        }

        // The record must hold two integers joined by '|', or the indexing or parsing below
        // throws; the pipe is escaped because split takes a regex.
        lvl = Helper.readData(mContext).split("\\|")[0];
        coins = Helper.readData(mContext).split("\\|")[1];
        // The clamp changes only the value in memory; storage keeps the negative number until a
        // button click writes the total back.
        if (Integer.parseInt(coins) < 0) // if user coins are in negative meaning Deducted all Coin then make it 0
            coins = "0";

        // if back button is pressed
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        FacebookBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored and the button disabled before leaving, so coming back
                // through onResume keeps it off. Example: with coins "5" and a bonus resource of
                // "10", the screen shows 15 and the record becomes lvl|15.
                GetMoreCoin.setIfEarnButtonClicked(GetMoreCoinActivity.this, "Facebook", true); // Set that Button is Clicked
                FacebookBtn.setEnabled(false);

                // Add Coins
                coins = "" + (Integer.parseInt(coins) + Integer.parseInt(GetMoreCoinActivity.this.getString(R.string.facebook_coins)));
                CoinTxt.setText(coins); // set new Coins
                Helper.writeData(mContext, Integer.parseInt(lvl) + "|" + Integer.parseInt(coins));

                // Coins are already saved before the view intent starts, even if the user backs
                // out of the opened app.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.facebook_link))));
            }
        });

        YoutubeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GetMoreCoin.setIfEarnButtonClicked(GetMoreCoinActivity.this, "Youtube", true); // Set that Button is Clicked
                YoutubeBtn.setEnabled(false);

                // Add Coins
                coins = "" + (Integer.parseInt(coins) + Integer.parseInt(GetMoreCoinActivity.this.getString(R.string.youtube_coins)));
                CoinTxt.setText(coins); // set new Coins
                Helper.writeData(mContext, Integer.parseInt(lvl) + "|" + Integer.parseInt(coins));

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_link))));
            }
        });

        ShareAppBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the other buttons, but this one opens the system share chooser
                // with a Play Store link built from this package name.
                GetMoreCoin.setIfEarnButtonClicked(GetMoreCoinActivity.this, "ShareApp", true); // Set that Button is Clicked
                ShareAppBtn.setEnabled(false);

                // Add Coins
                coins = "" + (Integer.parseInt(coins) + Integer.parseInt(GetMoreCoinActivity.this.getString(R.string.shareapp_coins)));
                CoinTxt.setText(coins); // set new Coins
                Helper.writeData(mContext, Integer.parseInt(lvl) + "|" + Integer.parseInt(coins));

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hello, I would like to share application " + getString(R.string.app_name) + " on Google Play Store, \n You can Download it from Here https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
            }
        });
    }


    // Runs every time this screen is shown again, e.g. when returning to it from another screen
    @Override
    protected void onResume() {
        super.onResume();

        CoinTxt.setText(coins);

        // Enabled state is rebuilt from the stored flags every time, so it survives the activity
        // being recreated.
        if (GetMoreCoin.getIfEarnButtonClicked(this, "Facebook") == false) // if button is not Clicked
            FacebookBtn.setEnabled(true);
        else
            FacebookBtn.setEnabled(false);

        if (GetMoreCoin.getIfEarnButtonClicked(this, "Youtube") == false) // if button is not Clicked
            YoutubeBtn.setEnabled(true);
        else
            YoutubeBtn.setEnabled(false);

        if (GetMoreCoin.getIfEarnButtonClicked(this, "ShareApp") == false) // if button is not Clicked
            ShareAppBtn.setEnabled(true);
        else
            ShareAppBtn.setEnabled(false);
    }
}
