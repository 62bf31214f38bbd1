package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    public final ImageButton imageButton1;
    public final ImageButton imageButton2;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView11;
    public final TextView textView14;
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final View view6;
    public final View view12;
    /**
     * Parameters are positional, so callers must keep this exact order. The ImageViews, textView5,
     * textView10, textView13, textView15, textView16, view7, view11, view12, view13, view14 and
     * view15 are accepted but not stored.
     */
    public BaseViewBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView17, ImageView imageView16
        , ImageButton imageButton1, ImageButton imageButton2, ImageView imageView15
        , TextView textView1, TextView textView2, TextView textView3
        , TextView textView4, TextView textView5, TextView textView6
        , TextView textView7, TextView textView8, TextView textView9
        , TextView textView10, TextView textView11, TextView textView16
        , TextView textView13, TextView textView14, TextView textView15
        , View view1
        , View view16, View view3, View view4
        , View view7, View view8, View view11
        , View view12, View view13, View view14
        , View view15, View view2) {
        super(bindingComponent, root, localFieldCount);
        this.imageButton1 = imageButton1;
        this.imageButton2 = imageButton2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView11 = textView11;
        this.textView14 = textView14;
        this.view1 = view1;
        // Fields are fed by position, not by name: view2 takes view16, view6 takes view8, and
        // view12 takes the last parameter, view2.
        this.view2 = view16;
        this.view3 = view3;
        this.view4 = view4;
        this.view6 = view8;
        this.view12 = view2;
    }

    public BirthdayViewModel headerViewModel;
    public ProfileViewModel presenter;

    public abstract void setHeaderState(BirthdayViewModel headerViewModel);
    public abstract void setFooterState(ProfileViewModel presenter);
}
