/*
 * Replaces the current dialog with a second prompt on PhotoShapesActivity. Watch goes to
 * PhotoArtAdConfirm and Need it goes to PhotoArtSaveConfirm; each is given this listener to reach
 * the activity.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import cn.pedant.SweetAlert.SweetAlertDialog;

// 워터마크 프롬프트 리스너 클래스
class WatermarkPromptListener implements SweetAlertDialog.OnSweetClickListener {

    final PhotoShapesActivity activity;

    // 생성자
    WatermarkPromptListener(PhotoShapesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        try {
            // Cancelling the first dialog before showing the second keeps the two from being on
            // screen at once.
            sweetAlertDialog.cancel();
            SweetAlertDialog dialog = new SweetAlertDialog(this.activity, 0);
            dialog.setTitleText("Save image without watermark?");
            dialog.setContentText("Then please watch a video to remove watermark");
            dialog.setConfirmText("        Watch        ");
            dialog.setConfirmClickListener(new PhotoArtAdConfirm(this));
            dialog.setCancelText("Need it");
            dialog.setCancelClickListener(new PhotoArtSaveConfirm(this));
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
