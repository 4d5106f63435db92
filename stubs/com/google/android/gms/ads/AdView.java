// Stand-in for Google Mobile Ads AdView: a banner that, once loaded, shows a plain placeholder (no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        // Reassigning works here; the SDK's AdView throws on a second set.
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest adRequest) {
        float density = getResources().getDisplayMetrics().density;
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        // Without a size this still loads; the SDK's loadAd throws.
        int w = adSize == null ? LayoutParams.MATCH_PARENT : (int) (adSize.width * density);
        int h = adSize == null ? LayoutParams.WRAP_CONTENT : (int) (adSize.height * density);
        removeAllViews();
        addView(placeholder, new LayoutParams(w, h));
    }
}
