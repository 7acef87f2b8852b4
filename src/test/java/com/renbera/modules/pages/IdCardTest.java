/*
 * Tests the ID card screens: the app makes an eight-character code, shows it as text and as a
 * barcode image, and keeps it across tiles until the user enters their own or forgets it.
 * shownCode waits for the barcode drawable before reading the text, and scan decodes the drawn
 * bitmap with ZXing, so the assertions check what a scanner would read, not only the text. The
 * settings flow goes through two dialogs: a choice list, then a text entry.
 */
package com.renbera.modules.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.renbera.AppTest;
import com.renbera.Waits;
import com.renbera.general.R;
import com.renbera.modules.idcard.IdCard;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class IdCardTest extends AppTest {

    @Before
    public void load() throws Exception {
        loadApp("pages/configuration.json");
    }

    /**
     * Waiting for the image first means the text is read only after the card has drawn its
     * barcode.
     */
    private static String shownCode(IdCard card) throws InterruptedException {
        ImageView image = card.findViewById(R.id.id_qrcode);
        Waits.until(() -> image.getDrawable() != null);
        return ((TextView) card.findViewById(R.id.id_textCode)).getText().toString();
    }

    /** What a scanner reads from the card's barcode. */
    private static Result scan(IdCard card) {
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) card.findViewById(R.id.id_qrcode)).getDrawable()).getBitmap();
        // One ARGB int per pixel: a 200 by 200 bitmap gives 40,000 entries, which getPixels fills
        // row by row with a stride equal to the width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        try {
            // MultiFormatReader tries each format it supports, so the result's format tells which
            // barcode kind the card drew; HybridBinarizer first turns the luminance into black and
            // white.
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (Exception e) {
            // Any decode failure becomes an AssertionError, so a missing or unreadable barcode
            // fails the test with a clear message.
            throw new AssertionError("no barcode", e);
        }
    }

    @Test
    public void generatesACodeOnceAndShowsItAsTheConfiguredBarcode() throws Exception {
        IdCard card = start(IdCard.class, tile("212")).get();
        String code = shownCode(card);
        // Eight characters, each a digit from 2 to 9 or a capital letter other than I, L or O.
        assertTrue(code, code.matches("[2-9A-HJKMNP-Z]{8}"));
        assertEquals("Member ID", ((TextView) card.findViewById(R.id.id_title)).getText().toString());
        assertEquals("Show this at the door", ((TextView) card.findViewById(R.id.id_welcome)).getText().toString());
        assertEquals(BarcodeFormat.QR_CODE, scan(card).getBarcodeFormat());
        assertEquals(code, scan(card).getText());

        // A second tile shows the same code as Code 39 instead of QR, so the code is kept once and
        // shared while the barcode format is chosen per tile.
        IdCard library = start(IdCard.class, tile("213")).get();
        assertEquals(code, shownCode(library));
        assertEquals(BarcodeFormat.CODE_39, scan(library).getBarcodeFormat());
        assertEquals(code, scan(library).getText());
    }

    @Test
    public void storesAnExistingCodeAndForgetsIt() throws Exception {
        IdCard card = start(IdCard.class, tile("212")).get();
        String generated = shownCode(card);
        card.findViewById(R.id.myid_settings_button).performClick();
        // Item 0 of the settings list leads to the text entry dialog; item 1, used further down,
        // forgets the stored code.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        AlertDialog enter = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(enter).getView()).setText("BADGE42");
        enter.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until(() -> ((TextView) card.findViewById(R.id.id_textCode)).getText().toString().equals("BADGE42"));
        assertEquals("BADGE42", scan(card).getText());
        // A freshly started card for the same tile shows the entered code, so it was saved and not
        // only displayed.
        assertEquals("BADGE42", shownCode(start(IdCard.class, tile("212")).get()));

        card.findViewById(R.id.myid_settings_button).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Waits.until(() -> !((TextView) card.findViewById(R.id.id_textCode)).getText().toString().equals("BADGE42"));
        // After forgetting, the card shows a new code that differs from both the entered one and
        // the first generated one.
        assertNotEquals(generated, ((TextView) card.findViewById(R.id.id_textCode)).getText().toString());
    }
}
