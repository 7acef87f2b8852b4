/*
 * Shows the user's ID code as text and as a barcode image. On creation it reads a stored code from
 * the app's private shared preferences; if none is stored, it generates a random 8-character code
 * and saves it. For either code it hides the current views, shows a progress bar and starts a
 * CodeGenerator task, which reports progress through updateProgress and returns the bitmap through
 * displayCode(Bitmap, String). A settings menu lets the user type in an existing code or replace
 * the code with a newly generated one.
 */
package com.renbera.modules.idcard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renbera.configuration.ConfigurationManager;
import com.renbera.general.CoreActivity;
import com.renbera.general.R;

import java.util.Random;

public class IdCard extends CoreActivity {

    public static final String CONFIG_TITLE = "com.renbera.modules.idcard.title";
    public static final String CONFIG_WELCOME = "com.renbera.modules.idcard.welcome";
    public static final String CONFIG_CREATED = "com.renbera.modules.idcard.created";
    public static final String CONFIG_BARCODE_TYPE = "com.renbera.modules.idcard.barcode_format";

    /**
     * Fade duration in milliseconds, used by every AlphaAnimation here.
     */
    private static final int DURATION = 250;
    private static final int LENGTH = 8;
    /**
     * Alphabet for generated codes: 31 characters, leaving out 0, 1, I, L and O.
     */
    private static final String CHOOSE_FROM = "23456789ABCDEFGHJKMNPQRSTUVWXYZ";

    private static final String KEY_ID_CODE = "com.renbera.modules.idcard.id_code";

    private static Random random = new Random();


    private ImageView qrCode;
    private TextView textCode;
    private ProgressBar bar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.id_layout);

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.myid_header);

        if (layout != null) {
            // The header takes the configured dark accent color; Color.parseColor throws
            // IllegalArgumentException if the string is not a recognized color.
            layout.setBackgroundColor(Color.parseColor(ConfigurationManager.getInstance()
                    .getHomeInfo().getDark_accent_color()));
        }

        qrCode = findViewById(R.id.id_qrcode);
        textCode = findViewById(R.id.id_textCode);
        bar = (ProgressBar) findViewById(R.id.id_qr_generate_progress);

        ImageButton button = findViewById(R.id.myid_settings_button);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String[] options;
                // Item order matters: handleMenuOptions treats index 0 as Add Existing and any
                // other index as Forget.
                options = new String[]{"Add Existing", "Forget"};

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("")
                        .setItems(options, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                handleMenuOptions(dialog, which);
                            }
                        });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });

        setText();
        String code = getIdCodeFromPrefs();

        // A stored code is reused, so the same ID appears across launches; only when none exists
        // is a new one generated and saved.
        if (code != null) {
            displayCode(code);
        } else {
            code = generateCode();
            displayCode(code);
        }
    }

    /**
     * Title and welcome texts come from intent extras; each view keeps its layout text when the
     * matching extra is absent.
     */
    private void setText(){
        Intent intent = this.getIntent();
        if(intent != null){
            Bundle bundle = intent.getExtras();
            if(bundle != null){

                String title = bundle.getString(CONFIG_TITLE);
                if(title != null){
                    TextView header = findViewById(R.id.id_title);
                    header.setText(title);
                }

                String welcome = bundle.getString(CONFIG_WELCOME);
                if(welcome != null)  {
                    TextView tv = findViewById(R.id.id_welcome);
                    tv.setText(welcome);
                }
            }
        }
    }

    /**
     * Draws LENGTH characters independently from CHOOSE_FROM, so 8 draws over 31 characters give
     * 31^8 possible codes. The result is saved before it is returned.
     */
    private String generateCode() {
        StringBuilder builder = new StringBuilder(LENGTH);

        for (int i = 0; i < LENGTH; i++) {
            int index = random.nextInt(CHOOSE_FROM.length());
            builder.append(CHOOSE_FROM.charAt(index));
        }

        String code = builder.toString();

        saveIdCode(code);
        return code;
    }

    /**
     * Fades out the image and text and shows the bar before the task starts, so the old code is
     * hidden while the new bitmap is built; displayCode(Bitmap, String) later fades them back in.
     */
    private void displayCode(String code) {
        AlphaAnimation animation = new AlphaAnimation(1.0f,0.0f);
        animation.setDuration(DURATION);

        if (qrCode.getVisibility() != View.INVISIBLE) {
            qrCode.startAnimation(animation);
            qrCode.setVisibility(View.INVISIBLE);
        }

        if (bar.getVisibility() == View.INVISIBLE) {
            bar.setVisibility(View.VISIBLE);
        }

        if (textCode.getVisibility() == View.VISIBLE) {
            textCode.startAnimation(animation);
            textCode.setVisibility(View.INVISIBLE);
        }

        CodeGenerator generator = new CodeGenerator();
        generator.setParent(this);
        // The barcode format comes from the launching intent, so getExtras() must be non-null
        // here, unlike in setText, which checks for null.
        generator.execute(code, getIntent().getExtras().getString(CONFIG_BARCODE_TYPE));
    }

    /**
     * Called from CodeGenerator.onPostExecute on the main thread. The bitmap is null when encoding
     * failed, which leaves the image empty while the text still shows.
     */
    public void displayCode(Bitmap bitmap, String code) {
        AlphaAnimation animation = new AlphaAnimation(0.0f,1.0f);
        animation.setDuration(DURATION);

        qrCode.setImageBitmap(bitmap);
        textCode.setText(code);

        qrCode.setVisibility(View.VISIBLE);
        qrCode.startAnimation(animation);

        textCode.setVisibility(View.VISIBLE);
        textCode.startAnimation(animation);
    }

    private void saveIdCode(String id) {
        // Preferences are stored under the package name in private mode; commit writes
        // synchronously, so the code is saved before generateCode returns.
        SharedPreferences preferences = getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(KEY_ID_CODE, id);
        editor.commit();
    }

    private String getIdCodeFromPrefs() {
        SharedPreferences preferences = getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(KEY_ID_CODE, null);
    }

    /**
     * Called from CodeGenerator's background thread once per column and once more with 100. Only
     * the 100 case posts work to the UI thread, where the bar fades out and resets to 0 for the
     * next run.
     */
    public void updateProgress(int progress) {
        bar.setProgress(progress);

        if (progress == 100) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlphaAnimation animation = new AlphaAnimation(1.0f,0.0f);
                    animation.setDuration(DURATION);
                    bar.startAnimation(animation);
                    bar.setVisibility(View.INVISIBLE);
                    bar.setProgress(0);
                }
            });
        }
    }

    private void handleMenuOptions(DialogInterface dialog, int which) {
        // Index 0 is Add Existing; any other index generates a new code that replaces the stored
        // one.
        if (which == 0) {
            dialog.dismiss();

            final EditText input = new EditText(this);

            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setMessage("Enter the ID printed on your existing badge.")
                    .setView(input)
                    .setPositiveButton("Store", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Editable value = input.getText();
                            if (value != null) {
                                // Empty input is ignored. Any other text, including lowercase
                                // letters or characters outside CHOOSE_FROM, is saved as typed and
                                // then rendered.
                                if (!value.toString().equalsIgnoreCase("")) {

                                    saveIdCode(value.toString());
                                    displayCode(value.toString());
                                }
                            }
                        }
                    }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();


        } else {
            // Forget overwrites the stored code with a new random one rather than clearing it.
            String code = generateCode();
            displayCode(code);
        }
    }
}
