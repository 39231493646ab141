/*
 * Holds ad network identifiers as string constants, one group per prefix, each with app, banner,
 * reward, splash and interstitial ids. The ad classes here read the Vivo group; the Oppo group
 * also carries a package name.
 */
package demo.iad;

public class GameConst {

    public static final String VivoAppId = "YOUR_VIVO_APP_ID";
    public static final String VivoBannerId="YOUR_VIVO_BANNER_ID";
    public static final String VivoRewardId = "YOUR_VIVO_REWARD_ID";
    public static final String VivoSplashId="YOUR_VIVO_SPLASH_ID";
    public static final String VivoInterstitialId="YOUR_VIVO_INTERSTITIAL_ID";


    public static final String OppoPkgName ="com.youxi.yidao.nearme.gamecenter";
    public static final String OppoAppId = "YOUR_OPPO_APP_ID";
    public static final String OppoBannerId="YOUR_OPPO_BANNER_ID";
    public static final String OppoRewardId = "YOUR_OPPO_REWARD_ID";
    public static final String OppoSplashId="YOUR_OPPO_SPLASH_ID";
    public static final String OppoInterstitialId="YOUR_OPPO_INTERSTITIAL_ID";
}
