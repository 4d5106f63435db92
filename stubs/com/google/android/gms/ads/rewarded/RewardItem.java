// Stand-in for Google Mobile Ads RewardItem: the earned reward (nothing reads its type or amount).
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
