/*
 * Renders a text code into a 500-by-500 bitmap on a background thread, as either a Code 39 barcode
 * or a QR code, and hands the result back to an IdCard screen. setParent must be called before
 * execute. The background pass reports progress to the parent after each pixel column, and
 * onPostExecute passes the bitmap and code to the parent's displayCode.
 */
package com.renbera.modules.idcard;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import com.renbera.general.LogUtils;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.qrcode.QRCodeWriter;

public class CodeGenerator extends AsyncTask<String, Integer, Integer>  {

    private static final String FORMAT_CODE_39 = "CODE_39";
    private static final String FORMAT_QR_CODE = "QR_CODE";
    private String code;
    private String format;
    private Bitmap bitmap;

    private IdCard parent;

    public void setParent(IdCard parent) {
        this.parent = parent;
    }

    public CodeGenerator()  {
    }

    @Override
    protected Integer doInBackground(String... params) {

        // Expects at least two parameters: the text to encode first, then the format name.
        this.code = params[0];
        this.format = params[1];

        try {
            int l = 500;

            BitMatrix matrix = null;

            switch (format) {
                case FORMAT_CODE_39:
                    Code39Writer codeWriter = new Code39Writer();
                    matrix = codeWriter.encode(code, com.google.zxing.BarcodeFormat.CODE_39, 500, 500);
                    break;

                // Any format other than CODE_39 falls through to QR.
                case FORMAT_QR_CODE:
                default:
                    QRCodeWriter qrWriter = new QRCodeWriter();
                    matrix = qrWriter.encode(code, com.google.zxing.BarcodeFormat.QR_CODE, 500, 500);
                    break;
            }

            if (matrix != null) {
                bitmap = Bitmap.createBitmap(l, l, Bitmap.Config.ARGB_8888);
                for (int i = 0; i < l; i++) {
                    for (int j = 0; j < l; j++) {
                        bitmap.setPixel(i, j, matrix.get(i, j) ? Color.BLACK : Color.WHITE);
                    }

                    // Example: after column 250 of 500, progress is floor(250/500*100) = 50. The
                    // loop alone peaks at 99 for column 499, so the explicit 100 below marks
                    // completion.
                    int progress = (int) Math.floor(((float) i / l * 100));
                    parent.updateProgress(progress);
                }
            }

            parent.updateProgress(100);

        } catch (WriterException e) {
            LogUtils.logExceptionToLocalAndInsightOps(e, "com.renbera.modules.idcard");
        }

        return 1;
    }

    @Override
    protected void onPostExecute(Integer bool) {

        // onPostExecute runs on the main thread, so the parent may update its views here.
        parent.displayCode(bitmap, code);

        super.onPostExecute(bool);
    }
}
