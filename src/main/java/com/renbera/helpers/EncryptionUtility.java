/*
 * Encrypts strings with the server's RSA public key, kept in one lazily created shared instance.
 * Creating the instance fetches the key in a PublicKeyRetriever task and blocks the calling thread
 * for up to 15 seconds waiting for it. encryptData rebuilds an RSA key from the PEM text on each
 * call, encrypts with PKCS#1 padding and returns Base64 text, or an empty string if anything
 * fails, including a key that never arrived.
 */
package com.renbera.helpers;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.renbera.general.Aware3Application;
import com.renbera.general.CommonUtilities;
import com.renbera.general.Constants;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.crypto.Cipher;

public class EncryptionUtility {

    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance to other
     * threads.
     */
    private static volatile EncryptionUtility instance;

    public static EncryptionUtility getInstance(){
        if(instance == null){
            synchronized (EncryptionUtility.class){
                if(instance == null){
                    instance = new EncryptionUtility();
                }
            }
        }
        return instance;
    }

	private EncryptionUtility() {
		publicKey = retrievePublicKey();
	}

	private String publicKey;
	/**
	 * Field initializers run before the constructor body, so this context is set before
	 * retrievePublicKey builds the task that reads it.
	 */
	private Context applicationContext = Aware3Application.getAppContext();

	// Fetches the server's public key, waiting at most 15 seconds
	private String retrievePublicKey() {
		PublicKeyRetriever publicKeyRetriever = new PublicKeyRetriever();
		try {
			// On a timeout this returns null, but the task keeps running and its onPostExecute can
			// still fill in publicKey later.
			return publicKeyRetriever.execute().get(15, TimeUnit.SECONDS);
		}
		catch (ExecutionException e) {
            CommonUtilities.logException(e);
		}
		catch (InterruptedException e) {
            CommonUtilities.logException(e);
		}
		catch (TimeoutException e) {
            CommonUtilities.logException(e);
        }
		return null;
	}

	public String encryptData(String textToEncrypt)  {
		String encryptedText = "";
		try {
			KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            // The header is removed together with the newline the retriever appended after it.
            String contentsButKey = publicKey.replace("-----BEGIN PUBLIC KEY-----\n", "").replace("-----END PUBLIC KEY-----", "");
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(contentsButKey.getBytes(), Base64.DEFAULT));
            RSAPublicKey reconstructedPublic = (RSAPublicKey) keyFactory.generatePublic(keySpec);

			Cipher encryptCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			encryptCipher.init(Cipher.ENCRYPT_MODE, reconstructedPublic);

			// PKCS#1 padding limits the input to the key size in bytes minus 11, so a 2048-bit key
			// accepts at most 245 bytes; longer text throws and yields the empty string.
			byte[] original = encryptCipher.doFinal(textToEncrypt.getBytes());
			encryptedText = new String(Base64.encode(original, Base64.DEFAULT));
		}
		catch (Exception e) {
            CommonUtilities.logException(e);
		}
		return encryptedText;
	}

	private class PublicKeyRetriever extends AsyncTask<String, Void, String> {

		URL url;

		PublicKeyRetriever() {
			try {
				String domain = Constants.getBaseUrl(applicationContext);
				url =  new URL(domain + "api/system/encrypt/key");
			}
			catch (MalformedURLException e) {
                CommonUtilities.logException(e);
			}
		}

		@Override
		protected String doInBackground(String... params) {
			String response;
			try {
				URLConnection urlConnection = url.openConnection();
				// Connect and read each get 10 seconds, which together can outlast the 15-second
				// wait in retrievePublicKey.
				urlConnection.setConnectTimeout(10000);
				urlConnection.setReadTimeout(10000);

				InputStream in = new BufferedInputStream(urlConnection.getInputStream());
				try {
					BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"), 8);

					StringBuilder sb = new StringBuilder();
					String line;
					while ((line = reader.readLine()) != null) {
						sb.append(line).append("\n");
					}
					response = sb.toString();
				} catch (IOException e) {
                    CommonUtilities.logException(e);
					response = null;
				}
			} catch (Exception e) {
                CommonUtilities.logException(e);
				response = null;
			}
			if (response == null) {
				return null;
			}
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			publicKey = result;
		}
	}

}
