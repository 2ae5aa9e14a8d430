/*
 * A RelativeLayout that shows a data-bound placeholder and relays clicks. init inflates the
 * placeholder layout once into placeholderView, binds it, and makes the inner button forward
 * clicks to clickListener. It then adds the inflated view as a child. setData pushes a
 * PlaceholderData into the binding. setOnClickListener both stores the listener for the button and
 * sets it on the inflated root.
 */
package brinefen.lib.list.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import listresources.ListLayouts;

import listdatabinding.ViewPlaceholderBinding;

public class ViewPlaceholder extends RelativeLayout {
    Context context;
    LayoutInflater inflater;

    RelativeLayout placeholderView;
    ViewPlaceholderBinding binding;

    public ViewPlaceholder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        this.context = context;

        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (this.placeholderView == null) {
            // Inflated with attachToRoot false, so the view only joins this layout through the
            // explicit addView at the end of init.
            this.placeholderView = (RelativeLayout)this.inflater.inflate(ListLayouts.viewPlaceholder, this, false);
        }

        binding = ViewPlaceholderBinding.bind(placeholderView);
        // Forward clicks on the button to the listener set on this view
        binding.button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after init still takes
                // effect; while it is null, button clicks do nothing.
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });

        this.addView(this.placeholderView);
    }

    public void setData(PlaceholderData data) {
        this.binding.setData(data);
    }

    OnClickListener clickListener;

    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        // Needs binding to exist already, which init guarantees by running in the constructor.
        binding.getRoot().setOnClickListener(clickListener);
    }

    public static class PlaceholderData {
        public String title;
        public String subtitle;
        public String imageUrl;
        public String buttonText;

        public String getSubtitle() {
            return subtitle;
        }

        public Boolean hasButton() {
            // Any non-null buttonText counts, including an empty string.
            return buttonText != null;
        }

        public String getTitle() {
            return title;
        }
    }

}
