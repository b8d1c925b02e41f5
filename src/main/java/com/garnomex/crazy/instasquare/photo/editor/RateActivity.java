/*
 * Rating screen that wires click handlers onto its layout: three store rows, the rate layout
 * itself and a close button each get their own listener. All lookups and wiring run in one try
 * block, so a failure leaves the remaining handlers unattached and is only printed.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class RateActivity extends Activity {
    private ImageView closeButton;

    private RelativeLayout rateLayout;

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_rate);
        try {
            this.rateLayout = (RelativeLayout) findViewById(R.id.rate_layout);
            this.closeButton = (ImageView) findViewById(R.id.rateClose);
            RelativeLayout pipLayout = (RelativeLayout) findViewById(R.id.pipLayout);
            RelativeLayout editorLayout = (RelativeLayout) findViewById(R.id.editorLayout);
            ((RelativeLayout) findViewById(R.id.crazyLayout)).setOnClickListener(new RateStoreClickListener1(this));
            pipLayout.setOnClickListener(new RateStoreClickListener2(this));
            editorLayout.setOnClickListener(new RateStoreClickListener3(this));
            this.rateLayout.setOnClickListener(new RateLayoutClickListener(this));
            this.closeButton.setOnClickListener(new RateCloseListener(this));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    protected void onResume() {
        super.onResume();
    }
}
