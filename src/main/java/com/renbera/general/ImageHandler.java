/*
 * Parses an XML stream with SAX, building an ImageSingle from repeated item elements and streaming
 * the text of each img_data element into a file named after the current image id. startElement and
 * endElement set and clear one flag per known tag, and characters sends incoming text to whichever
 * flag is set. img_data text goes through myParsing, which opens a buffered writer on the first
 * chunk; the img_data end tag flushes and closes it. parseStream drives one run, after which
 * getParsedImageSingle returns the collected items and getImageId returns the id string of the
 * last file opened.
 */
package com.renbera.general;

import android.content.Context;
import android.util.Base64OutputStream;

import com.renbera.general.api.Image;
import com.renbera.general.api.ImageSingle;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class ImageHandler extends DefaultHandler{
	
	private boolean inImgThumbId = false;
	private boolean inImgId = false;
	private boolean inImgData = false;
	private boolean inImgCaption = false;
	
	/**
	 * Created in startDocument, so it stays null until parseStream has reached the start of a
	 * document.
	 */
	private ImageSingle toReturn;
	private Image imageBeingParsed;
	
	private FileWriter osw;
    private BufferedWriter buf;
    private BufferedOutputStream bos;
    /**
     * Holds the id string of the file most recently opened by myParsing, as set through
     * setImageId.
     */
    public String Path;
    Context context;
	
    private Base64OutputStream baseOut;

    /**
     * Id text can arrive over several characters calls, so it accumulates here and is cleared at
     * each id start tag; "12" delivered as "1" then "2" sets the id to 1, then to 12.
     */
    private StringBuilder idText = new StringBuilder();

	public ImageSingle getParsedImageSingle()
	{
		return toReturn;
	}

	// Called when tag starts
	@Override
	public void startElement(String uri, String localName,
			String qName, Attributes attributes) {
		
		if(localName.trim().contentEquals("img_thumb_id")) {
			Log.d(this.getClass().getSimpleName(), "In starting imgThumbID");
			inImgThumbId = true;
			idText.setLength(0);
		}
		else if(localName.trim().contentEquals("img_id")) {
			Log.d(this.getClass().getSimpleName(), "In starting imgID");
			inImgId = true;
			idText.setLength(0);
		}
		else if(localName.trim().contentEquals("img_data")) {
			Log.d(this.getClass().getSimpleName(), "In starting imgData");
			// idText is not reset here because data chunks bypass it and go straight to the file
			// writer.
			inImgData = true;
		}
		else if(localName.trim().contentEquals("caption")) {
			Log.d(this.getClass().getSimpleName(), "In starting caption");
			inImgCaption = true;
		}

	}
	
	// Called when tag closing
    @Override
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
    	if(localName.trim().contentEquals("img_thumb_id")) {
			Log.d(this.getClass().getSimpleName(), "In closing imgThumbID");
			inImgThumbId = false;
			
    	}
    	else if(localName.trim().contentEquals("img_id")) {
			Log.d(this.getClass().getSimpleName(), "In closing imgID");
			inImgId = false;
			
    	}
    	else if(localName.trim().contentEquals("img_data")) {
			Log.d(this.getClass().getSimpleName(), "In closing imgData");
			inImgData = false;
			
			// Setting buf to null makes myParsing open a fresh file for the next img_data element
			// instead of appending to this one.
			try {
	    		if (buf != null) {
		    		buf.flush();
	    			buf.close();
	    			buf = null;
				}
	    	} catch (Exception e) {
	    		e.printStackTrace();
			}
    	}
    	else if(localName.trim().contentEquals("caption"))
    	{
			Log.d(this.getClass().getSimpleName(), "In closing imgCaption");
			inImgCaption = false;
		}
    	else if(localName.trim().contentEquals("item"))
    	{
			Log.d(this.getClass().getSimpleName(), "In Adding Image");
			// Adding the object and then replacing it keeps later tags from changing an Image
			// already in the list; an item with missing fields is still added.
			toReturn.getItem().add(imageBeingParsed);
			imageBeingParsed = new Image();
		}
    }

    
    
	// Called at beginning of document
	@Override
	public void startDocument() throws SAXException {
		Log.d(this.getClass().getSimpleName(), "In start doc");
		imageBeingParsed = new Image();
		toReturn = new ImageSingle();
        
	}
	
	// Called at end of document
	@Override
	public void endDocument() throws SAXException {
		Log.d(this.getClass().getSimpleName(), "In end doc");
		super.endDocument();
	}
	
	// Called with body of tags
	@Override
	public void characters(char[] ch, int start, int length) {
	    	
	
		
		// The flags are checked in this order, so text goes to the first set flag only.
		if(inImgThumbId) {
			// Can't be sure that ch will be the correct size, so copy the data into a string
			idText.append(ch, start, length);
			String currentElement = idText.toString().trim();
			Log.d(this.getClass().getSimpleName(), "In imgthumb: "+ currentElement);


			// Whitespace-only text gives id 0; text that is not an integer makes Integer.valueOf
			// throw NumberFormatException, which parseStream does not catch.
			if(currentElement.length() == 0){
				imageBeingParsed.setImgThumbId(0);
			} else {
				imageBeingParsed.setImgThumbId(Integer.valueOf(currentElement));
			}
		}
			
		else if(inImgId) {
			
			idText.append(ch, start, length);
			String currentElement = idText.toString().trim();
			Log.d(this.getClass().getSimpleName(), "In imgID: "+ currentElement);

            if(currentElement.length() == 0){
                imageBeingParsed.setImgId(0);
            } else {
                imageBeingParsed.setImgId(Integer.valueOf(currentElement));
            }
		
		}
		else if(inImgData) {

			// The whole array is copied, and myParsing writes only the start/length slice of it.
			String currentElement = String.copyValueOf(ch);
			myParsing(currentElement,start,length);

		}
		else if(inImgCaption) {
		
			// Each call sets the caption to this chunk alone, replacing any earlier chunk of the
			// same caption.
			String currentElement = new String(ch).substring(start, length+start);
			Log.d(this.getClass().getSimpleName(), "In imgcaption: "+ currentElement);

			if(currentElement == null){
				imageBeingParsed.setCaption("Empty");
			} else {
				imageBeingParsed.setCaption(currentElement);
			}
		}

	}
	
	/**
	 * Parser configuration, SAX and IO errors are logged and swallowed, so the result may hold
	 * only the items completed before the failure.
	 */
	public void parseStream(InputStream m) {
				
		/** Handling XML */
	  SAXParserFactory spf = SAXParserFactory.newInstance();
	  SAXParser sp;
		try {
			
			sp = spf.newSAXParser();
			/** Get the XMLReader of the SAXParser we created. */
		      XMLReader xr = sp.getXMLReader();
		      /** Do not resolve external entities */
		      xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
		      xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		      /** Apply this handler to the XML-Reader */
		      xr.setContentHandler(this);
		      /** Create the proper input source based on the data passed to the method */
		      InputSource inSource = new InputSource(m);
		      
		      /** Start parsing the XML-Data */
		      xr.parse(inSource);
		} catch (ParserConfigurationException e) {
			Log.e(this.getClass().getSimpleName(), "Parser Config Error: " + e.getMessage());
			e.printStackTrace();
		} catch (SAXException e) {
			Log.e(this.getClass().getSimpleName(), "Parser Sax Error: " + e.getMessage());
			e.printStackTrace();
		} catch (IOException e) {
			Log.e(this.getClass().getSimpleName(), "Parser IO Error: " + e.getMessage());
			e.printStackTrace();
		}
	
	  	
	}

	public void setImageId(String ImageId2) {
		Path = ImageId2;
		
	}

	public String getImageId() {
		return Path;
	}

	private void myParsing(String dataByteArray, int start, int length) {
		
		 try {
			 
			 	// The file is named from the id the current Image holds when the first data chunk
			 	// arrives, so img_id must come before img_data inside an item to name the file.
			 	if (buf == null)
	    		{
			 	System.out.println("=434242342=========================buffer null" + dataByteArray);
	    		// mkdir creates only the last directory and returns false if it already exists;
	    		// that result is not checked.
	    		new File("/data/data/"+getClass().getPackage().getName()+"/files").mkdir();
				// For an image id of 7 this yields "/data/data/<package>/files/7".
				String path="/data/data/"+getClass().getPackage().getName()+"/files/"+Integer.toString(imageBeingParsed.getImgId());


				setImageId(imageBeingParsed.getImgId()+"");
				File cacheFile = new File(path);

	    		// Passing false overwrites any existing file for the same id rather than appending
	    		// to it.
	    		osw = new FileWriter(cacheFile,false);
	    		buf = new BufferedWriter(osw,  8 * 1024);
	            
	    		}
	    		System.out.println("======================buffer else  "+ buf );
	    		// Writes characters start through start+length-1 of the copied array, which is
	    		// this call's chunk.
	    		buf.append(dataByteArray,start,length);
	    		System.out.println("======================buffer else "+ buf.toString());
	    		
		 } catch (IOException e) {
				 Log.e(this.getClass().getSimpleName(), "Error in writing to cache1: " + e.getMessage());
				 e.printStackTrace();
			}
		 
	}

}
