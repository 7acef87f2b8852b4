/*
 * Sends form-encoded POST requests to two PHP endpoints under a base URL given at construction:
 * one asks for a password reset and one signs up a new account. Each public method appends a fixed
 * path to the base, turns its arguments into name/value pairs, encodes them into a query string
 * with getQuery, and passes URL and query to the shared post helper. The helper returns the UTF-8
 * response body on HTTP 200 and null for any other status. Connection and I/O failures propagate
 * to the caller as IOException.
 */
package com.renbera.modules.ccb.service;

import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import org.apache.commons.io.IOUtils;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CCBWebRequestInterface 
{
	private String BASE_URL = null;
	private OkHttpClient client = new OkHttpClient();
	
	public CCBWebRequestInterface(String base)
	{
		BASE_URL = base;
	}

	public String passwordReset(String username) throws IOException
	{
        // The path is appended to the base string as is, so a base ending in '/' produces a double
        // slash in the URL.
        URL url = new URL(BASE_URL + "/w_password.php");
		String query = getPasswordQuery(username);
        return post(url, query);
	}
	
	public String createAccount(String first, String last, String email, String phone) throws IOException
	{
        URL url = new URL(BASE_URL + "/w_sign_up.php");
		String query = getCreateAccountQuery(first, last, email, phone);
        return post(url, query);
	}
	
	/**
	 * Writes the query as the UTF-8 request body, then reads the whole response body only when the
	 * status is 200. Every other status falls through to the final null, so callers must check for
	 * null as well as catch IOException.
	 */
	private String post(URL url, String query) throws IOException
	{
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        OutputStream os = null;
        InputStream is = null;

        try
        {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setInstanceFollowRedirects(true);
    
            os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(query);
            // Flushing pushes the buffered query bytes to the connection's stream before
            // getResponseCode sends the request and waits for the reply; without it the body could
            // be incomplete.
            writer.flush();
    
            int responseCode = conn.getResponseCode();
    
            if (responseCode == HttpURLConnection.HTTP_OK)
            {
                is = conn.getInputStream();
                String responseHTML = IOUtils.toString(is, "UTF-8");
                return responseHTML;
            }
        }
        finally
        {
           // Closing in finally releases the streams even when writing, reading or the status
           // check throws. The writer itself is not closed, and closing os closes the stream
           // underneath it.
           if (os != null)
        	   os.close();

           if (is != null)
        	   is.close();
        }
		
		return null;
	}
	
    private String getQuery(List<NameValuePair> params) throws UnsupportedEncodingException 
    {
        StringBuilder result = new StringBuilder();
        boolean first = true;
    
        for (NameValuePair pair : params) 
        {
            if (first)
                first = false;
            else
                result.append("&");
    
            result.append(URLEncoder.encode(pair.getName(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(pair.getValue(), "UTF-8"));
        }
    
        return result.toString();
    }
	
    private String getPasswordQuery(String username) throws IOException 
    {
    	List<NameValuePair> params = new ArrayList<NameValuePair>();
    	params.add(new BasicNameValuePair("ax", "request_forgotten"));
    	// The username is sent in the primary-email field, so the server matches it as an email
    	// address.
    	params.add(new BasicNameValuePair("section_row[email_primary]", username));

    	return getQuery(params);
    }

    private String getCreateAccountQuery(String first, String last, String email, String mobile) throws IOException 
    {
    	List<NameValuePair> params = new ArrayList<NameValuePair>();
 
    	params.add(new BasicNameValuePair("ax", "request_new"));
    	params.add(new BasicNameValuePair("section_row[name_first]", first));
    	params.add(new BasicNameValuePair("section_row[name_last]", last));
    	params.add(new BasicNameValuePair("section_row[email_primary]", email));
    	params.add(new BasicNameValuePair("section_row[phone_contact]", mobile));

    	return getQuery(params);
    }
    
    /**
     * Reads the stream line by line until it ends and logs each line with a "> " prefix at debug
     * level.
     */
    private void dumpResponse(InputStream is) throws IOException
    {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        String line;
    
        while ((line = reader.readLine()) != null) 
        	Log.d("OKHttpTest", "> " + line);
    }	
}
