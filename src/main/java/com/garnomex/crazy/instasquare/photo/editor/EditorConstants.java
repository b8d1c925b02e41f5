package com.garnomex.crazy.instasquare.photo.editor;

// The editors' art sets (previews/thumbnails are shown in the grids, images are applied), and the
// screen background. A preview array and its image array are read at the same index.
public class EditorConstants {

    public static final int blurBackground = R.drawable.blur_background;

    public static final int[] mirrorOptionImages = {R.drawable.category_gallery, R.drawable.category_color,
            R.drawable.background1_preview_1, R.drawable.background2_preview_1};
    public static final int[] blurOptionImages = {R.drawable.category_none, R.drawable.frame1_preview_1,
            R.drawable.frame2_preview_1};
    public static final int[] overlayOptionImages = {R.drawable.sticker1_thumb_1, R.drawable.sticker2_thumb_1,
            R.drawable.sticker3_thumb_1};

    public static final int[] backgroundPreviews1 = {R.drawable.background1_preview_1, R.drawable.background1_preview_2,
            R.drawable.background1_preview_3, R.drawable.background1_preview_4};
    public static final int[] backgroundImages1 = {R.drawable.background1_image_1, R.drawable.background1_image_2,
            R.drawable.background1_image_3, R.drawable.background1_image_4};
    public static final int[] backgroundPreviews2 = {R.drawable.background2_preview_1, R.drawable.background2_preview_2,
            R.drawable.background2_preview_3, R.drawable.background2_preview_4};
    public static final int[] backgroundImages2 = {R.drawable.background2_image_1, R.drawable.background2_image_2,
            R.drawable.background2_image_3, R.drawable.background2_image_4};

    public static final int[] framePreviews1 = {R.drawable.frame1_preview_1, R.drawable.frame1_preview_2,
            R.drawable.frame1_preview_3};
    public static final int[] frameImages1 = {R.drawable.frame1_image_1, R.drawable.frame1_image_2,
            R.drawable.frame1_image_3};
    public static final int[] framePreviews2 = {R.drawable.frame2_preview_1, R.drawable.frame2_preview_2,
            R.drawable.frame2_preview_3};
    public static final int[] frameImages2 = {R.drawable.frame2_image_1, R.drawable.frame2_image_2,
            R.drawable.frame2_image_3};

    public static final int[] firstCategoryThumbnails = {R.drawable.sticker1_thumb_1, R.drawable.sticker1_thumb_2,
            R.drawable.sticker1_thumb_3, R.drawable.sticker1_thumb_4};
    public static final int[] firstCategoryImages = {R.drawable.sticker1_image_1, R.drawable.sticker1_image_2,
            R.drawable.sticker1_image_3, R.drawable.sticker1_image_4};
    public static final int[] secondCategoryThumbnails = {R.drawable.sticker2_thumb_1, R.drawable.sticker2_thumb_2,
            R.drawable.sticker2_thumb_3, R.drawable.sticker2_thumb_4};
    public static final int[] secondCategoryImages = {R.drawable.sticker2_image_1, R.drawable.sticker2_image_2,
            R.drawable.sticker2_image_3, R.drawable.sticker2_image_4};
    public static final int[] thirdCategoryThumbnails = {R.drawable.sticker3_thumb_1, R.drawable.sticker3_thumb_2,
            R.drawable.sticker3_thumb_3, R.drawable.sticker3_thumb_4};
    public static final int[] thirdCategoryImages = {R.drawable.sticker3_image_1, R.drawable.sticker3_image_2,
            R.drawable.sticker3_image_3, R.drawable.sticker3_image_4};

    public static final int[] patternDrawables = {R.drawable.pattern_1, R.drawable.pattern_2,
            R.drawable.pattern_3, R.drawable.pattern_4};
    public static final int[] morePatternDrawables = {R.drawable.pattern_more_1, R.drawable.pattern_more_2,
            R.drawable.pattern_more_3, R.drawable.pattern_more_4};

    public static final Integer[] themes0 = {R.drawable.theme0_1, R.drawable.theme0_2, R.drawable.theme0_3};
    public static final Integer[] themeThumbs0 = {R.drawable.theme0_thumb_1, R.drawable.theme0_thumb_2, R.drawable.theme0_thumb_3};
    public static final Integer[] themes1 = {R.drawable.theme1_1, R.drawable.theme1_2, R.drawable.theme1_3};
    public static final Integer[] themeThumbs1 = {R.drawable.theme1_thumb_1, R.drawable.theme1_thumb_2, R.drawable.theme1_thumb_3};
    public static final Integer[] themes2 = {R.drawable.theme2_1, R.drawable.theme2_2, R.drawable.theme2_3};
    public static final Integer[] themeThumbs2 = {R.drawable.theme2_thumb_1, R.drawable.theme2_thumb_2, R.drawable.theme2_thumb_3};
    public static final Integer[] themes3 = {R.drawable.theme3_1, R.drawable.theme3_2, R.drawable.theme3_3};
    public static final Integer[] themeThumbs3 = {R.drawable.theme3_thumb_1, R.drawable.theme3_thumb_2, R.drawable.theme3_thumb_3};
    public static final Integer[] themes4 = {R.drawable.theme4_1, R.drawable.theme4_2, R.drawable.theme4_3};
    public static final Integer[] themeThumbs4 = {R.drawable.theme4_thumb_1, R.drawable.theme4_thumb_2, R.drawable.theme4_thumb_3};
    public static final Integer[] themes5 = {R.drawable.theme5_1, R.drawable.theme5_2, R.drawable.theme5_3};
    public static final Integer[] themeThumbs5 = {R.drawable.theme5_thumb_1, R.drawable.theme5_thumb_2, R.drawable.theme5_thumb_3};
    public static final Integer[] themes6 = {R.drawable.theme6_1, R.drawable.theme6_2, R.drawable.theme6_3};
    public static final Integer[] themeThumbs6 = {R.drawable.theme6_thumb_1, R.drawable.theme6_thumb_2, R.drawable.theme6_thumb_3};
    public static final Integer[] themes7 = {R.drawable.theme7_1, R.drawable.theme7_2, R.drawable.theme7_3};
    public static final Integer[] themeThumbs7 = {R.drawable.theme7_thumb_1, R.drawable.theme7_thumb_2, R.drawable.theme7_thumb_3};
}
