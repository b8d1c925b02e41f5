// Replacement of a colour picker dialog (not served): SeekBars for alpha (if asked), red, green and blue over a
// preview; OK hands the colour to the hosting Activity (c_2.a_2), any dismiss tells it d(dialogId).
package a.a.a.a;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class c_2 extends DialogFragment implements SeekBar.OnSeekBarChangeListener {
    private static final String[] CHANNELS = {"Alpha", "Red", "Green", "Blue"};
    private final SeekBar[] bars = new SeekBar[4];
    private View preview;
    private int color;

    public interface a_2 {
        void a(int dialogId, int color);

        void d(int dialogId);
    }

    public static c_2 a(int dialogId, String title, String okText, int initialColor, boolean showAlpha) {
        Bundle args = new Bundle();
        args.putInt("id", dialogId);
        args.putString("title", title);
        args.putString("ok", okText);
        args.putInt("color", initialColor);
        args.putBoolean("alpha", showAlpha);
        c_2 fragment = new c_2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        String title = args.getString("title");
        String okText = args.getString("ok");
        color = savedInstanceState == null ? args.getInt("color") : savedInstanceState.getInt("color");
        if (!args.getBoolean("alpha")) {
            color |= 0xFF000000;
        }
        if (getDialog() != null) {
            getDialog().setTitle(title == null ? "Select a colour" : title);
        }
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        preview = new View(getActivity());
        root.addView(preview, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pad * 3));
        int[] values = {Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color)};
        for (int i = 0; i < 4; i++) {
            TextView label = new TextView(getActivity());
            label.setText(CHANNELS[i]);
            bars[i] = new SeekBar(getActivity());
            bars[i].setMax(255);
            bars[i].setProgress(values[i]);
            bars[i].setOnSeekBarChangeListener(this);
            if (i > 0 || args.getBoolean("alpha")) {
                root.addView(label);
                root.addView(bars[i]);
            }
        }
        Button ok = new Button(getActivity());
        ok.setText(okText == null ? "OK" : okText);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((a_2) getActivity()).a(getArguments().getInt("id"), color);
                dismiss();
            }
        });
        root.addView(ok);
        preview.setBackgroundColor(color);
        return root;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        color = Color.argb(bars[0].getProgress(), bars[1].getProgress(), bars[2].getProgress(), bars[3].getProgress());
        preview.setBackgroundColor(color);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("color", color);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() instanceof a_2) {
            ((a_2) getActivity()).d(getArguments().getInt("id"));
        }
    }
}
