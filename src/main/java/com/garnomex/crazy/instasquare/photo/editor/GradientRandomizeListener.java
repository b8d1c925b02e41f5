/*
 * A click handler that gives TextFormatActivity's previewText a random gradient. It first clears
 * any selection in the gradient, colour and bitmap adapters so no swatch stays marked. It then
 * builds a five-colour LinearGradient sized to the text and sets it as the shader on the text's
 * paint. Any exception is printed and ignored.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.view.View;

import java.util.Random;

class GradientRandomizeListener implements View.OnClickListener {
    final TextFormatActivity activity;

    GradientRandomizeListener(TextFormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Random random = new Random();
            // Clear the other selections, then paint the text with a random five-colour gradient
            if (this.activity.selectedGradientIndex != -1) {
                this.activity.gradientAdapter.clearSelection();
                this.activity.gradientAdapter.notifyItemChanged(this.activity.selectedGradientIndex);
                this.activity.selectedGradientIndex = -1;
            }
            if (this.activity.selectedColorIndex != -1) {
                this.activity.colorAdapter.clearSelection();
                this.activity.colorAdapter.notifyItemChanged(this.activity.selectedColorIndex);
                this.activity.selectedColorIndex = -1;
            }
            if (this.activity.selectedBitmapIndex != -1) {
                this.activity.bitmapAdapter.clearSelection();
                this.activity.bitmapAdapter.notifyItemChanged(this.activity.selectedBitmapIndex);
                this.activity.selectedBitmapIndex = -1;
            }
            String previousText = this.activity.previewText.getText().toString();
            this.activity.previewText.setText(previousText);
            // The gradient runs from (0,0) to the measured text width horizontally and one text
            // size vertically; for example, text 300px wide at size 48px spans (0,0) to (300,48).
            float widthOfTheTextView = this.activity.previewText.getPaint().measureText(this.activity.previewText.getText().toString());
            // Each channel comes from nextInt(256), which gives 0 to 255, with alpha fixed at 255.
            // A null positions array spaces the five colours evenly, and CLAMP extends the end
            // colours past the line.
            Shader linearGradient = new LinearGradient(0.0f, 0.0f, widthOfTheTextView, this.activity.previewText.getTextSize(), new int[]{Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256)), Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256)), Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256)), Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256)), Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256))}, null, Shader.TileMode.CLAMP);
            this.activity.previewText.getPaint().setShader(linearGradient);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
