package rewards;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.jvm.functions.Function0;

/**
 * Runs onComplete when the user has earned the reward of a rewarded ad.
 */
public final class RewardCallback implements OnUserEarnedRewardListener {
    public final Function0 onComplete;

    public RewardCallback(Function0 onComplete) {
        this.onComplete = onComplete;
    }

    /**
     * The reward's amount and type are ignored; only the fact that it was earned triggers
     * onComplete.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        onComplete.invoke();
    }
}
