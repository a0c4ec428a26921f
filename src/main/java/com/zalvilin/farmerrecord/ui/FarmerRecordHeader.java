/*
 * Header bar view with a center slot and an end slot, each a RelativeLayout container holding an
 * ImageView and a TextView. Construction inflates farmer_record_header into this view and binds
 * the six children. The setters then show either an image or a text in a slot while hiding the
 * other, and attach a click listener to the slot's container. The center and end methods mirror
 * each other, so a change to one slot's behaviour usually belongs in both.
 */
package com.zalvilin.farmerrecord.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvilin.farmerrecord.R;

public class FarmerRecordHeader extends RelativeLayout {

    @BindView(R.id.header_center_relative_layout)
    RelativeLayout headerCenterRelativeLayout;

    @BindView(R.id.header_center_image_view)
    ImageView headerCenterImageView;

    @BindView(R.id.header_center_text_view)
    TextView headerCenterTextView;

    @BindView(R.id.header_end_relative_layout)
    RelativeLayout headerEndRelativeLayout;

    @BindView(R.id.header_end_image_view)
    ImageView headerEndImageView;

    @BindView(R.id.header_end_text_view)
    TextView headerEndTextView;

    public FarmerRecordHeader(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's views as children, so ButterKnife
        // can find the bound ids afterwards.
        inflate(getContext(), R.layout.farmer_record_header, this);
        ButterKnife.bind(this);
    }

    public FarmerRecordHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.farmer_record_header, this);
        ButterKnife.bind(this);
    }

    /**
     * Shows the image and hides the text with GONE, so the hidden view takes no space. Calling the
     * String overload later reverses the switch.
     */
    public void setCenterButton(int mipMapResourceID){
        headerCenterImageView.setVisibility(View.VISIBLE);
        headerCenterImageView.setImageResource(mipMapResourceID);
        headerCenterTextView.setVisibility(View.GONE);
    }

    /**
     * Text variant: shows the TextView with stringValue and removes the image from layout.
     */
    public void setCenterButton(String stringValue){
        headerCenterTextView.setVisibility(View.VISIBLE);
        headerCenterTextView.setText(stringValue);
        headerCenterImageView.setVisibility(View.GONE);
    }

    /**
     * The listener is set on the slot's container rather than on its image or text view.
     */
    public void setCenterClickListener(View.OnClickListener onClickListener){
        headerCenterRelativeLayout.setOnClickListener(onClickListener);
    }

    /**
     * Same image-or-text switch as setCenterButton, applied to the end slot.
     */
    public void setEndButton(int mipMapResourceID){
        headerEndImageView.setVisibility(View.VISIBLE);
        headerEndImageView.setImageResource(mipMapResourceID);
        headerEndTextView.setVisibility(View.GONE);
    }

    public void setEndButton(String stringValue){
        headerEndTextView.setVisibility(View.VISIBLE);
        headerEndTextView.setText(stringValue);
        headerEndImageView.setVisibility(View.GONE);
    }

    /**
     * Attaches the listener to the end slot's container, mirroring setCenterClickListener.
     */
    public void setEndClickListener(View.OnClickListener onClickListener){
        headerEndRelativeLayout.setOnClickListener(onClickListener);
    }
}
