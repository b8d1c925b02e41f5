/*
 * Screen where the user styles a preview text and returns it as a PNG image. The text can be
 * filled with a solid color, a two-stop gradient or a tiled pattern bitmap, and a font can be
 * chosen. onCreate calls setupViews, which loads the palettes and binds three grid adapters. Their
 * callbacks (onColorSelected, onItemSelected, onItemClick), together with the color callback a,
 * each put one fill on the preview's Paint. The three selected-index fields are state shared
 * across these callbacks: each callback resets the other modes to -1, so after any of them runs,
 * at most one grid keeps a highlight. The save menu action renders the preview and hands back the
 * bytes through the activity result.
 */
package com.garnomex.crazy.instasquare.photo.editor;

import a.a.a.a.c_2;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class TextFormatActivity extends AppCompatActivity implements c_2.a_2,
        ColorAdapter.OnColorClickListener, GradientColorAdapter.GradientColorSelectListener,
        TextBitmapAdapter.ItemClickListener {
    private CardView colorCard, gradientCard, bitmapCard, randomGradientCard, fontCard ;
    RecyclerView gradientPanel;
    RecyclerView bitmapRecycler;
    RelativeLayout colorInnerLayout,gradientInnerLayout,bitmapInnerLayout, randomGradientInnerLayout,
            fontInnerLayout ;
    RecyclerView colorsRecycler;
    TextView previewText;
    TextBitmapAdapter bitmapAdapter;
    GradientColorAdapter gradientAdapter;
    ColorAdapter colorAdapter;
    /**
     * Position of the highlighted cell in the color, gradient and pattern grids, where -1 means
     * nothing is highlighted. The callbacks read the old value to refresh that cell before they
     * overwrite or reset it.
     */
    int selectedColorIndex = -1 , selectedGradientIndex = -1 ,
            selectedBitmapIndex = -1;
    /**
     * ARGB ints parsed from textColorHexes in the same order, so a color grid position indexes
     * both lists.
     */
    private ArrayList<Integer> colorValues;
    /**
     * Swatch drawables shown in the gradient grid. Position p here is paired with entries 2p and
     * 2p+1 of gradientHexes, which are used to draw the real text gradient.
     */
    private ArrayList<Integer> gradientDrawableIds;
    /**
     * Pattern drawables shown in the pattern grid. onItemClick decodes the entry at the clicked
     * position into the tiling shader.
     */
    private ArrayList<Integer> bitmapIds;
    Animation slideOutAnimation, slideInAnimation ;
    private Integer[] gradientDrawables;
    private String[] textColorHexes,gradientHexes;
    /**
     * Font file names given to fontAdapter for the font grid.
     */
    String[] fontFileNames;
    GridView fontGrid;
    FontGridAdapter fontAdapter;
    EditText previewEdit;
    private ImageView backgroundBlurLayer;
    private Toolbar toolbar;

    /**
     * Looks up the panel views, fills colorValues, gradientDrawableIds and bitmapIds, and binds
     * each list to its adapter and grid. An exception at any step is only printed, and the steps
     * after it are skipped.
     */
    private void setupViews(){
        try {
            slideOutAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_bottom);
            slideInAnimation = AnimationUtils.loadAnimation(this ,R.anim.slide_in_right );
            fontInnerLayout = (RelativeLayout)findViewById(R.id.fontInnerRelativeLayout);
            colorInnerLayout = (RelativeLayout)findViewById(R.id.colorInnerRelativeLayout);
            gradientInnerLayout = (RelativeLayout)findViewById(R.id.gradientInnerRelativeLayout);
            bitmapInnerLayout = (RelativeLayout)findViewById(R.id.bitmapInnerRelativeLayout);
            randomGradientInnerLayout = (RelativeLayout)findViewById(R.id.randomGradientRelativeLayout);
            fontCard = (CardView)findViewById(R.id.fontCardView);
            colorsRecycler = (RecyclerView)findViewById(R.id.colorsRecyclerView);
            gradientPanel = (RecyclerView)findViewById(R.id.gradientRecyclerView);
            bitmapRecycler = (RecyclerView)findViewById(R.id.bitmapRecyclerView);
            colorCard = (CardView)findViewById(R.id.setTextColor);
            gradientCard = (CardView)findViewById(R.id.setTextGradient);
            randomGradientCard = (CardView)findViewById(R.id.randomGradientCardView);
            bitmapCard = (CardView)findViewById(R.id.bitmapCardView);
            colorValues = new ArrayList<>();
            gradientDrawableIds = new ArrayList<>();
            bitmapIds = new ArrayList<>();
            fontGrid = (GridView)findViewById(R.id.gridViewFont);
            previewText = (TextView)findViewById(R.id.previewTextView);
            backgroundBlurLayer = (ImageView)findViewById(R.id.backgroundBlurLayer);
            previewEdit = (EditText)findViewById(R.id.previewEditText);
            // The flag is OR-ed into the existing paint flags, so flags already set on the
            // preview's paint are kept.
            previewText.setPaintFlags(previewText.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);

            textColorHexes = new String[]{"#ff0000", "#ff1a1a", "#ff3333", "#ff4d4d", "#ff6666",
                    "#ff8080", "#ff3300", "#ff471a", "#ff5c33", "#ff704d", "#ff8566", "#ff9980",
                    "#cc6600", "#e67300", "#ff8000", "#ff8c1a", "#ff9933", "#ffa64d", "#cc9900",
                    "#e6ac00", "#e6ac00", "#ffc61a", "#ffcc33", "#ffd24d", "#cc0066", "#e60073",
                    "#ff0080", "#ff1a8c", "#ff3399", "#ff4da6", "#993366", "#ac3973", "#bf4080",
                    "#c6538c", "#cc6699", "#d279a6", "#59b300", "#66cc00", "#73e600", "#80ff00",
                    "#8cff1a", "#99ff33", "#5200cc", "#5c00e6", "#6600ff", "#751aff", "#8533ff",
                    "#944dff", "#004de6", "#0055ff", "#1a66ff", "#3377ff", "#4d88ff", "#6699ff",
                    "#5c5c8a", "#666699", "#7575a3", "#8585ad", "#9494b8", "#a3a3c2", "#663300",
                    "#804000", "#994d00", "#b35900", "#cc6600", "#e67300", "#336600", "#408000",
                    "#4d9900", "#59b300", "#66cc00", "#73e600", "#ffffff", "#cccccc", "#999999",
                    "#808080", "#666666", "#404040", "#000000", "#333333", "#737373", "#999999",
                    "#bfbfbf", "#e6e6e6"};
            // Color.parseColor throws IllegalArgumentException on a malformed string, which would
            // end setupViews here through its catch. Duplicate entries just become duplicate
            // cells.
            for (String s : textColorHexes) {
                colorValues.add(Color.parseColor(s));
            }


            // Order matters: position p in this array must line up with the color pair at
            // gradientHexes[2p] and [2p+1], or the swatch shown will not match the gradient
            // applied.
            gradientDrawables = new Integer[]{
                    R.drawable.gradient_one,R.drawable.gradient_two,R.drawable.gradient_three
                    ,R.drawable.gradient_four,R.drawable.gradient_five,R.drawable.gradient_six,
                    R.drawable.gradient_seven,R.drawable.gradient_eight,R.drawable.gradient_nine,
                    R.drawable.gradient_ten,R.drawable.gradient_eleven,R.drawable.gradient_twelve,
                    R.drawable.gradient_thirteen,R.drawable.gradient_fourteen,R.drawable.gradient_fifteen
                    ,R.drawable.gradient_sixteen,R.drawable.gradient_seventeen,R.drawable.gradient_eightteen,
                    R.drawable.gradient_nineteen,R.drawable.gradient_twenty,R.drawable.gradient_twenty_one,
                    R.drawable.gradient_twenty_two,R.drawable.gradient_twenty_three,
                    R.drawable.gradient_twenty_four,R.drawable.gradient_twenty_five,
                    R.drawable.gradient_twenty_six,R.drawable.gradient_twenty_seven,
                    R.drawable.gradient_twenty_eight,R.drawable.gradient_twenty_nine,
                    R.drawable.gradient_thirty,R.drawable.gradient_thirty_one,R.drawable.gradient_thirty_two,
                    R.drawable.gradient_thirty_three,R.drawable.gradient_thirty_four,R.drawable.gradient_thirty_five,
                    R.drawable.gradient_thirty_six, R.drawable.gradient_thirty_seven,R.drawable.gradient_thirty_eight,
                    R.drawable.gradient_thirty_nine, R.drawable.gradient_fourty,
                    R.drawable.gradient_fourty_one,R.drawable.gradient_fourty_two,R.drawable.gradient_fourty_three,
                    R.drawable.gradient_fourty_four,R.drawable.gradient_fourty_five,R.drawable.gradient_fourty_six,
                    R.drawable.gradient_fourty_seven,R.drawable.gradient_fourty_eight,R.drawable.gradient_fourty_nine,
                    R.drawable.gradient_fifty,R.drawable.gradient_fifty_one,R.drawable.gradient_fifty_two,
                    R.drawable.gradient_fifty_three,R.drawable.gradient_fifty_four,R.drawable.gradient_fifty_five,
                    R.drawable.gradient_fifty_six, R.drawable.gradient_fifty_seven, R.drawable.gradient_fifty_eight,
                    R.drawable.gradient_fifty_nine, R.drawable.gradient_sixty};

            for(Integer drawableResource :gradientDrawables){
                gradientDrawableIds.add(drawableResource);
            }

            // Patterns are appended in two groups, so grid positions run on from the first array
            // into the second. For example, if patternDrawables has 10 items, position 10 is the
            // first entry of morePatternDrawables.
            for(Integer drawableResource : EditorConstants.patternDrawables) {
                bitmapIds.add(drawableResource);
            }
            for(Integer drawableResource: EditorConstants.morePatternDrawables){
                bitmapIds.add(drawableResource);
            }


            // Start and end colors of each text gradient, stored in consecutive pairs
            gradientHexes = new String[]{"#f5576c", "#f6d365", "#fda085", "#f6d365", "#009efd",
                    "#2af598", "#cd9cf2", "#f6f3ff",
                    "#ff9a9e", "#fad0c4", "#96e6a1", "#d4fc79", "#d57eeb", "#fccb90", "#4facfe",
                    "#00f2fe", "#330867", "#30cfd0",
                    "#764ba2", "#667eea", "#f9f586", "#96fbc4", "#6a85b6", "#bac8e0", "#f43b47",
                    "#453a94", "#13547a", "#80d0c7",
                    "#ff0844", "#ffb199", "#000000", "#434343", "#596164", "#868f96", "#ff758c",
                    "#ff7eb3", "#8baaaa", "#ae8b9c",
                    "#c79081", "#dfa579", "#b721ff", "#21d4fd", "#09203f", "#537895",
                    "#c71d6f", "#d09693", "#50c9c3", "#96deda",
                    "#f77062", "#fe5196", "#5d4157", "#a8caba", "#f4d03f", "#16a085",
                    "#ff5858", "#f09819",
                    "#dad4ec", "#f3e7e9", "#f794a4", "#fdd6bd", "#0fd850", "#f9f047", "#f9f047",
                    "#eacda3", "#e6b980", "#eacda3",
                    "#ec8c69", "#ed6ea0", "#12fff7", "#b3ffab", "#243949", "#517fa4", "#616161",
                    "#9bc5c3", "#50cc7f", "#f5d100",
                    "#c1c161", "#d4d4b1", "#007adf", "#00ecbc", "#134E5E", "#71B280", "#085078",
                    "#85D8CE", "#614385", "#516395",
                    "#1F1C2C", "#928DAB", "#FF8008", "#FFC837", "#1D976C", "#93F9B9",
                    "#EB3349", "#F45C43", "#DD5E89", "#F7BB97",
                    "#1A2980", "#26D0CE", "#61045F", "#AA076B", "#FF512F", "#DD2476",
                    "#F09819", "#EDDE5D", "#348F50", "#56B4D3",
                    "#9733EE","#DA22FF","#02AAB0", "#00CDAC", "#ec008c",
                    "#fc6767", "#94716B", "#B79891", "#292E49", "#536976",
                    "#799F0C","#FFE000","#799F0C", "#ACBB78"
            };

            // Colors go in a 6-column grid. setHasFixedSize lets the RecyclerView skip relayout of
            // itself when items change. The listener is set on the adapter that receives clicks,
            // and onColorSelected handles them.
            colorAdapter = new ColorAdapter(this, colorValues);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
            colorsRecycler.setLayoutManager(gridLayoutManager);
            colorsRecycler.setHasFixedSize(true);
            colorsRecycler.setAdapter(colorAdapter);
            colorAdapter.setListener(this);
            gradientAdapter = new GradientColorAdapter(this, gradientDrawableIds);
            GridLayoutManager gradientLayoutManager = new GridLayoutManager(this, 6);
            gradientPanel.setLayoutManager(gradientLayoutManager);
            gradientPanel.setHasFixedSize(true);
            gradientPanel.setAdapter(gradientAdapter);
            gradientAdapter.setListener(this);
            bitmapAdapter = new TextBitmapAdapter(this,bitmapIds);
            // The pattern grid uses 4 columns instead of 6. Its clicks reach onItemClick.
            GridLayoutManager bitmapGrid = new GridLayoutManager(this,4);
            bitmapRecycler.setLayoutManager(bitmapGrid);
            bitmapRecycler.setHasFixedSize(true);
            bitmapRecycler.setAdapter(bitmapAdapter);
            bitmapAdapter.setOnItemClickListener(this);

        } catch (Exception ex){
            ex.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, or the framework throws. The
        // fullscreen flag is also set before the content is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        try {
            toolbar = (Toolbar) findViewById(R.id.tool_bar);
            setSupportActionBar(toolbar);
            // setSupportActionBar with a Toolbar makes getSupportActionBar non-null here. If the
            // toolbar is missing from the layout, the resulting exception is caught below and the
            // rest of onCreate is skipped.
            getSupportActionBar().setTitle("Add text");
            setupViews();
            backgroundBlurLayer = (ImageView)findViewById(R.id.backgroundBlurLayer);
            // Puts the shared blur image from EditorConstants behind the editing panels.
            backgroundBlurLayer.setImageResource(EditorConstants.blurBackground);
            fontFileNames = new String[]{"font_abc_1.ttf", "font_abc_2.ttf", "font_abc_3.otf",
                    "font_abc_4.otf", "font_abc_5.ttf", "font_abc_6.ttf"};
            fontAdapter = new FontGridAdapter(this, R.layout.row_grid, fontFileNames);
            fontGrid.setAdapter(fontAdapter);
            fontGrid.setOnItemClickListener(new TextFontClickListener(this));
            // The existing input type is kept and extended with OR, which disables keyboard
            // suggestions and applies the filter text variation.
            int inType = previewEdit.getInputType();
            previewEdit.setInputType(inType | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    | InputType.TYPE_TEXT_VARIATION_FILTER);
            // Edits to previewEdit are handled by TextFormatWatcher, which is bound to this
            // activity.
            previewEdit.addTextChangedListener(new TextFormatWatcher(this));
            previewEdit.setFocusableInTouchMode(true);
            // The font tab's inner layout starts with the selector background, before any tab
            // listener runs.
            fontInnerLayout.setBackgroundResource(R.drawable.selector_collage_green);
            // Each tab card gets its own listener, bound to this activity. The random gradient
            // card and the gradient card use separate handlers.
            fontCard.setOnClickListener(new TextFormatTabListener1(this));
            colorCard.setOnClickListener(new TextFormatTabListener2(this));
            bitmapCard.setOnClickListener(new TextFormatTabListener3(this));
            randomGradientCard.setOnClickListener(new GradientRandomizeListener(this));
            gradientCard.setOnClickListener(new TextFormatPanelShowListener(this));


        } catch(Exception ex){
            ex.printStackTrace();
        }
    }



    /**
     * Applies a color passed in directly rather than one taken from a grid, and position is not
     * used. It removes any shader so the solid color shows. It then clears the highlight in all
     * three grids and resets every index to -1, so no grid cell stays marked for a color that came
     * from outside the grids.
     */
    @Override
    public void a(int position, int color) {
        try {
            // A shader on the Paint takes precedence over the text color when the text is drawn,
            // so it is removed before setTextColor.
            previewText.getPaint().setShader(null);
            previewText.setTextColor(color);
            if(selectedGradientIndex!=-1){
                gradientAdapter.clearSelection();
                gradientAdapter.refreshItem(selectedGradientIndex);
                selectedGradientIndex = -1;
            }
            if(selectedColorIndex!=-1){
                colorAdapter.clearSelection();
                colorAdapter.refreshItem(selectedColorIndex);
                selectedColorIndex = -1;
            }
            if(selectedBitmapIndex!=-1){
                bitmapAdapter.clearSelection();
                bitmapAdapter.refreshItem(selectedBitmapIndex);
                selectedBitmapIndex = -1;
            }
        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu supplies the save and color items handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.text_format, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            int id = item.getItemId();
            // Save renders previewText through its drawing cache, encodes it as PNG and returns
            // the bytes under the "Bitmap" extra with RESULT_OK. PNG is lossless, so the quality
            // value 100 has no effect.
            if(id==R.id.action_save) {
                try {
                    Intent result = new Intent();
                    previewText.setDrawingCacheEnabled(true);
                    previewText.buildDrawingCache();
                    // getDrawingCache can return null, for example for a view with zero size.
                    // compress then throws a NullPointerException, which is caught, so no result
                    // is set and the activity stays open.
                    Bitmap bm = previewText.getDrawingCache();
                    ByteArrayOutputStream bs = new ByteArrayOutputStream();
                    bm.compress(Bitmap.CompressFormat.PNG, 100, bs);

                    result.putExtra("Bitmap", bs.toByteArray());

                    setResult(RESULT_OK, result);
                    finish();
                } catch(NullPointerException e){
                    e.printStackTrace();
                } catch(Exception ex){
                    ex.printStackTrace();
                }
            } else if (id == R.id.action_color){
                try {

                    // The DialogFragment from c_2.a is given the light AppCompat dialog style
                    // before it is shown. It uses the platform FragmentManager with tag "d", and
                    // its callbacks come back through the c_2.a_2 methods a and d.
                    DialogFragment colorPicker = c_2.a(0, null, null, Color.BLACK, true);
                    colorPicker.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog);
                    colorPicker.show(getFragmentManager(), "d");
                } catch (Exception ex){
                    ex.printStackTrace();
                }
            }
        } catch(Exception ex){
            ex.printStackTrace();
        }

        // Every branch, including save after finish(), still returns the superclass result.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void d(int position) {

    }

    /**
     * Handles a tap on a color grid cell. It clears the gradient and pattern highlights, removes
     * the shader, refreshes the previously chosen color cell so its old highlight is redrawn, and
     * then stores the new position. For example, position 0 applies colorValues.get(0), the value
     * parsed from the first entry of textColorHexes.
     */
    @Override
    public void onColorSelected(int position) {
        try {
            if(selectedGradientIndex!=-1){
                gradientAdapter.clearSelection();
                gradientAdapter.refreshItem(selectedGradientIndex);
                selectedGradientIndex = -1;
            }
            if(selectedBitmapIndex!=-1){
                bitmapAdapter.clearSelection();
                bitmapAdapter.refreshItem(selectedBitmapIndex);
                selectedBitmapIndex = -1;
            }
            // The shader is removed before setTextColor below, because while a gradient or pattern
            // shader is set, the new color would not show.
            previewText.getPaint().setShader(null);
            if(selectedColorIndex!=-1){
                colorAdapter.refreshItem(selectedColorIndex);
            }
            selectedColorIndex = position;
            previewText.setTextColor(colorValues.get(position));
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Handles a tap on a gradient grid cell. It resets the color and pattern selections, refreshes
     * the old gradient cell, then builds a LinearGradient for the text.
     */
    @Override
    public void onItemSelected(int position) {
        try {
            if(selectedColorIndex!=-1){
                colorAdapter.clearSelection();
                colorAdapter.refreshItem(selectedColorIndex);
                selectedColorIndex = -1;
            }
            if(selectedBitmapIndex!=-1){
                bitmapAdapter.clearSelection();
                bitmapAdapter.refreshItem(selectedBitmapIndex);
                selectedBitmapIndex = -1;
            }
            if(selectedGradientIndex!=-1){
                gradientAdapter.refreshItem(selectedGradientIndex);
            }
            selectedGradientIndex = position;
            // Setting the same text again makes the view redraw, so the new shader is visible
            // right away.
            String preText = previewText.getText().toString();
            previewText.setText(preText);
            // The gradient runs diagonally from (0,0) to (text width, text size). Width is
            // measured with the current paint and font, so the two colors span the whole string
            // whatever its length.
            float width = previewText.getPaint().measureText(previewText.getText().toString());
            float height = previewText.getTextSize();

            // Colors come from the pair for this position. For example, position 3 uses
            // gradientHexes[6] as the start and gradientHexes[7] as the end. A position with no
            // full pair throws ArrayIndexOutOfBoundsException, which is caught and leaves the
            // previous shader in place. CLAMP extends the end colors past the gradient box.
            LinearGradient textShader=new LinearGradient(0,0,width,height,new int[]{Color.parseColor(
                    gradientHexes[position*2]),Color.parseColor(gradientHexes[(position*2)+1])},
                    null, Shader.TileMode.CLAMP);

            previewText.getPaint().setShader(textShader);
        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Handles a tap on a pattern grid cell. It resets the color and gradient selections, refreshes
     * the old pattern cell, then fills the text with the chosen bitmap.
     */
    @Override
    public void onItemClick(int position) {
        try {
            if(selectedColorIndex!=-1){
                colorAdapter.clearSelection();
                colorAdapter.refreshItem(selectedColorIndex);
                selectedColorIndex = -1;
            }
            if(selectedGradientIndex!=-1){
                gradientAdapter.clearSelection();
                gradientAdapter.refreshItem(selectedGradientIndex);
                selectedGradientIndex = -1;
            }
            if(selectedBitmapIndex!=-1){
                bitmapAdapter.refreshItem(selectedBitmapIndex);
            }
            selectedBitmapIndex = position;
            String s = previewText.getText().toString();
            previewText.setText(s);
            // The drawable is decoded at the clicked position on every tap. A REPEAT shader tiles
            // it across the glyphs in both directions, so text of any size is fully covered.
            Bitmap bitmap=BitmapFactory.decodeResource(getResources(),bitmapIds.get(position));
            BitmapShader shader=new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            previewText.getPaint().setShader(shader);
        } catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
