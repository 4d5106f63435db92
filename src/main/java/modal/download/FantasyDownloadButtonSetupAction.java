/*
 * Zero-argument callback for the fantasy modal's rewarded ad: it turns the presenter's
 * descriptionText into an active download label, removes its compound drawables and sets
 * presenter.unlocked.
 */
package modal.download;

import android.graphics.Color;

import com.teltavel.minecraft.mods.roleplay.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.appcompat.app.AppCompatActivity;

public final class FantasyDownloadButtonSetupAction extends Lambda implements Function0 {
    public final FantasyDownloadDialog presenter;
    public final AppCompatActivity context;

    public FantasyDownloadButtonSetupAction(FantasyDownloadDialog presenter, AppCompatActivity context) {
        super(0);
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public Object invoke() {
        this.presenter.binding.descriptionText.setText(this.context.getString(R.string.downloadFile));
        this.presenter.binding.descriptionText.setTextColor(Color.parseColor("#BAFD01"));
        this.presenter.binding.descriptionText.setCompoundDrawables(null, null, null, null);
        // FantasyDownloadClickListener checks this field on each click, so setting it switches the
        // next tap to opening the file.
        this.presenter.unlocked = true;
        return Unit.INSTANCE;
    }

}
