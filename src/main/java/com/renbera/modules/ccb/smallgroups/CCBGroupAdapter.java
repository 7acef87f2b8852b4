/*
 * Supplies the rows of an Android list of small groups; each row shows the group name on an
 * alternating grey background plus up to four detail lines with matching icons. getView inflates a
 * row or reuses a recycled one, and caches its subviews in a ViewHolder stored as the row's tag.
 * From the same group it then builds two parallel lists, detail texts and icon names, which are
 * added in the same order under the same null checks so that index i of one matches index i of the
 * other. Slots past the end of the lists are cleared and their icons hidden, so a reused row shows
 * no leftover data. setData only stores the list reference and sends no change notification.
 */
package com.renbera.modules.ccb.smallgroups;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbera.general.R;
import com.renbera.modules.ccb.model.smallgroups.SmallGroup;

import java.util.ArrayList;
import java.util.List;

public class CCBGroupAdapter extends BaseAdapter 
{
	private Context context;
	private List<SmallGroup> smallGroups = null;
	private LayoutInflater inflater;
	private Boolean isEnabled = true;

	public CCBGroupAdapter(Context context) 
	{
	    this.context = context;
	    inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setData(List<SmallGroup> data)
	{
		smallGroups = data;
	}

	/**
	 * A list that was never set counts as zero rows.
	 */
	public int getCount() 
	{
        if (smallGroups == null)
            return 0;
		return smallGroups.size();
	}

	/**
	 * A null list or null entry yields null, but a position outside a non-null list still throws
	 * IndexOutOfBoundsException.
	 */
	public Object getItem(int position) 
	{
        if (smallGroups == null || smallGroups.get(position) == null)
            return null;
		return smallGroups.get(position);
	}

	/**
	 * The id is the position itself, so ids shift whenever the list's order or contents change.
	 */
	public long getItemId(int position) 
	{
	    return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) 
	{
		ViewHolder holder = null;

		// A new row is inflated only when no recycled view is offered; the holder saves repeated
		// findViewById lookups on later reuse.
		if(convertView == null)
	    {
	        convertView = inflater.inflate(R.layout.ccb_smallgroup_item, parent, false);

	        holder = new ViewHolder();
	        holder.titleText = (TextView)convertView.findViewById(R.id.small_group_title);
	        holder.textValue1 = (TextView)convertView.findViewById(R.id.small_group_label1);
	        holder.textValue2 = (TextView)convertView.findViewById(R.id.small_group_label2);
	        holder.textValue3 = (TextView)convertView.findViewById(R.id.small_group_label3);
	        holder.textValue4 = (TextView)convertView.findViewById(R.id.small_group_label4);
	        holder.imageValue1 = (ImageView)convertView.findViewById(R.id.small_group_image1);
	        holder.imageValue2 = (ImageView)convertView.findViewById(R.id.small_group_image2);
	        holder.imageValue3 = (ImageView)convertView.findViewById(R.id.small_group_image3);
	        holder.imageValue4 = (ImageView)convertView.findViewById(R.id.small_group_image4);          
	        // The freshly inflated row is not yet attached to a parent, so getRootView resolves to
	        // the row view itself and the stripe colour covers the whole row.
	        holder.background = convertView.findViewById(R.id.small_group_title).getRootView();
	        convertView.setTag(holder);
	    }
	    else
	        holder = (ViewHolder)convertView.getTag(); 

	    SmallGroup group = smallGroups.get(position);
	    holder.titleText.setText(group.name);

	    // Even positions get the lighter shade and odd ones the darker shade, e.g. row 0 is
	    // #F5F5F5 and row 1 is #E6E6E6.
	    if (position % 2 == 0)
	    	holder.background.setBackgroundColor(Color.parseColor("#F5F5F5"));
	    else
	    	holder.background.setBackgroundColor(Color.parseColor("#E6E6E6"));

	    ArrayList<String> textValues = textValuesArrayForGroup(group);
	    ArrayList<String> imageNames = imageNamesArrayForGroup(group);
	    
	    // Index i is routed to the i-th holder slot. For a group with only a meet day and a type,
	    // the texts are [day, type] and the icons are [day icon, type icon], so slots 1 and 2 are
	    // filled, slots 3 and 4 get null text, and their icons turn INVISIBLE but keep their
	    // layout space.
	    for (int i=0; i<4; i++)
	    {
	    	switch (i)
	    	{
	    	case 0:
			    if (i < textValues.size())
			    	holder.textValue1.setText(textValues.get(i));
			    else
			    	holder.textValue1.setText(null);
	
			    if (i < imageNames.size())
			    {
			    	holder.imageValue1.setVisibility(View.VISIBLE);
			    	setImageViewImageFromDrawable(holder.imageValue1, imageNames.get(i));
			    }
			    else
			    	holder.imageValue1.setVisibility(View.INVISIBLE);
	    		break;

	    	case 1:
			    if (i < textValues.size())
			    	holder.textValue2.setText(textValues.get(i));
			    else
			    	holder.textValue2.setText(null);
	
			    if (i < imageNames.size())
			    {
			    	holder.imageValue2.setVisibility(View.VISIBLE);
			    	setImageViewImageFromDrawable(holder.imageValue2, imageNames.get(i));
			    }
			    else
			    	holder.imageValue2.setVisibility(View.INVISIBLE);
	    		break;

	    	case 2:
			    if (i < textValues.size())
			    	holder.textValue3.setText(textValues.get(i));
			    else
			    	holder.textValue3.setText(null);
	
			    if (i < imageNames.size())
			    {
			    	holder.imageValue3.setVisibility(View.VISIBLE);
			    	setImageViewImageFromDrawable(holder.imageValue3, imageNames.get(i));
			    }
			    else
			    	holder.imageValue3.setVisibility(View.INVISIBLE);
	    		break;

	    	case 3:
			    if (i < textValues.size())
			    	holder.textValue4.setText(textValues.get(i));
			    else
			    	holder.textValue4.setText(null);
	
			    if (i < imageNames.size())
			    {
			    	holder.imageValue4.setVisibility(View.VISIBLE);
			    	setImageViewImageFromDrawable(holder.imageValue4, imageNames.get(i));
			    }
			    else
			    	holder.imageValue4.setVisibility(View.INVISIBLE);
	    		break;

	    	default:
	    		break;
	    	}
	    }
	    return convertView;
	}
    
    /**
     * Order is day, area, time, then type and grouping; when both type and grouping are present
     * they become one entry, "A - B". Order and conditions must stay in step with
     * imageNamesArrayForGroup.
     */
    private ArrayList<String> textValuesArrayForGroup(SmallGroup group)
    {
	    ArrayList<String> textValues = new ArrayList<String>();
	
	    if (group != null)
	    {
		    if (group.meet_day_name != null)
		    	textValues.add(group.meet_day_name);
		    if (group.area_name != null)
		    	textValues.add(group.area_name);
		    if (group.meet_time_name != null)
		    	textValues.add(group.meet_time_name);
		    if (group.group_type_name != null || group.grouping_name != null)
		    {
		    	String tmpStr = null;
		    	if (group.group_type_name != null && group.grouping_name != null)
		    		tmpStr = group.group_type_name + " - " + group.grouping_name;
		    	else if (group.group_type_name != null)
		    		tmpStr = group.group_type_name;
		    	else if (group.grouping_name != null)
		    		tmpStr = group.grouping_name;
		    	
		    	if (tmpStr != null)
		    		textValues.add(tmpStr);
		    }
	    }
	    
	    return textValues;
    }
    
    /**
     * Mirrors the conditions of textValuesArrayForGroup in the same order, with one type icon
     * standing for the combined type/grouping entry.
     */
    private ArrayList<String> imageNamesArrayForGroup(SmallGroup group)
    {
	    ArrayList<String> imageNames = new ArrayList<String>();
	
	    if (group != null)
	    {
		    if (group.meet_day_name != null)
		    	imageNames.add("ccb_queryday_icon.png");
		    if (group.area_name != null)
		    	imageNames.add("ccb_querylocation_icon.png");
		    if (group.meet_time_name != null)
		    	imageNames.add("ccb_querytime_icon.png");
		    if (group.group_type_name != null || group.grouping_name != null)
		    	imageNames.add("ccb_querytype_icon.png");
	    }
	    	
	    return imageNames;
    }
    
    /**
     * Maps each known icon name to its drawable resource. An unrecognised name leaves the view's
     * current drawable in place, so a new icon needs an entry both here and in
     * imageNamesArrayForGroup.
     */
    private void setImageViewImageFromDrawable(ImageView imageView, String fileName)
    {
    	if (imageView != null && fileName != null)
    	{
    		if (fileName.equals("ccb_queryday_icon.png"))
    			imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ccb_queryday_icon));
    		else if (fileName.equals("ccb_querylocation_icon.png"))
    			imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ccb_querylocation_icon));
    		else if (fileName.equals("ccb_querytime_icon.png"))
    			imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ccb_querytime_icon));
    		else if (fileName.equals("ccb_querytype_icon.png"))
    			imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ccb_querytype_icon));
    	}
    }
    
	/**
	 * Holds the lookups for one inflated row and travels with it as its tag through recycling.
	 */
	static class ViewHolder 
	{
		private TextView titleText;
		private TextView textValue1;
		private TextView textValue2;
		private TextView textValue3;
		private TextView textValue4;
		private ImageView imageValue1;
		private ImageView imageValue2;
		private ImageView imageValue3;
		private ImageView imageValue4;
		private View background;
	}
};
