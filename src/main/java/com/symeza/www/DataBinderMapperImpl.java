/*
 * Maps layout keys to binding objects. getDataBinder takes a view and an int key from R.layout,
 * turns the key into a dense local number from 1 to 114 through INTERNAL_LAYOUT_ID_LOOKUP, and
 * picks one of three switch methods by blocks of 50. That method compares the view's tag string
 * and constructs the matching BindingImpl class. getLayoutId goes the other way, turning a tag
 * string such as "layout/fragment_home_0" back into its R.layout key, and convertBrIdToString
 * turns a small int id into a name. All tables are static and filled in static initializers, so
 * calls share no instance state. collectDependencies returns one further mapper from the androidx
 * baseAdapters package.
 */
package com.symeza.www;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.symeza.www.databinding.AcivityDcCheck2BindingImpl;
import com.symeza.www.databinding.AcivityDcCheckBindingImpl;
import com.symeza.www.databinding.AcivityDcMainBindingImpl;
import com.symeza.www.databinding.AcivityFundBindingImpl;
import com.symeza.www.databinding.ActivityAccountSafeBindingImpl;
import com.symeza.www.databinding.ActivityAdPlayerBindingImpl;
import com.symeza.www.databinding.ActivityAddAddressBindingImpl;
import com.symeza.www.databinding.ActivityAddBankCardBindingImpl;
import com.symeza.www.databinding.ActivityAddrSearchBindingImpl;
import com.symeza.www.databinding.ActivityAlbumBindingImpl;
import com.symeza.www.databinding.ActivityApplyBindingImpl;
import com.symeza.www.databinding.ActivityApprovedBindingImpl;
import com.symeza.www.databinding.ActivityBankCardBindingImpl;
import com.symeza.www.databinding.ActivityBankChooseBindingImpl;
import com.symeza.www.databinding.ActivityBidRecordsBindingImpl;
import com.symeza.www.databinding.ActivityCaptchaBindingImpl;
import com.symeza.www.databinding.ActivityCaptureBindingImpl;
import com.symeza.www.databinding.ActivityCardBindingImpl;
import com.symeza.www.databinding.ActivityCardListBindingImpl;
import com.symeza.www.databinding.ActivityCbAddAddressBindingImpl;
import com.symeza.www.databinding.ActivityCbOrderBindingImpl;
import com.symeza.www.databinding.ActivityCbRecordBindingImpl;
import com.symeza.www.databinding.ActivityCheckstandBindingImpl;
import com.symeza.www.databinding.ActivityCheckstandFindBindingImpl;
import com.symeza.www.databinding.ActivityChooseBindingImpl;
import com.symeza.www.databinding.ActivityCollectBindingImpl;
import com.symeza.www.databinding.ActivityComplaintBindingImpl;
import com.symeza.www.databinding.ActivityContributeMainBindingImpl;
import com.symeza.www.databinding.ActivityDcUserBindingImpl;
import com.symeza.www.databinding.ActivityDcWithdrawLogBindingImpl;
import com.symeza.www.databinding.ActivityDelBindingImpl;
import com.symeza.www.databinding.ActivityFansDetailsBindingImpl;
import com.symeza.www.databinding.ActivityGroupBuyLifeListBindingImpl;
import com.symeza.www.databinding.ActivityGroupBuySearchBindingImpl;
import com.symeza.www.databinding.ActivityGroupGoodDetailBindingImpl;
import com.symeza.www.databinding.ActivityImInfoBindingImpl;
import com.symeza.www.databinding.ActivityImMainBindingImpl;
import com.symeza.www.databinding.ActivityIncomeDetailBindingImpl;
import com.symeza.www.databinding.ActivityLaunchBindingImpl;
import com.symeza.www.databinding.ActivityLifeCommentBindingImpl;
import com.symeza.www.databinding.ActivityLifeDetailBindingImpl;
import com.symeza.www.databinding.ActivityLifeDetailOldBindingImpl;
import com.symeza.www.databinding.ActivityLifeListBindingImpl;
import com.symeza.www.databinding.ActivityLifeListV22BindingImpl;
import com.symeza.www.databinding.ActivityLifeListV2BindingImpl;
import com.symeza.www.databinding.ActivityLifeQualificationBindingImpl;
import com.symeza.www.databinding.ActivityLifeThirdBindingImpl;
import com.symeza.www.databinding.ActivityLogisticsBindingImpl;
import com.symeza.www.databinding.ActivityLoosePayBindingImpl;
import com.symeza.www.databinding.ActivityMapChooseBindingImpl;
import com.symeza.www.databinding.ActivityMyAddressBindingImpl;
import com.symeza.www.databinding.ActivityMyFansBindingImpl;
import com.symeza.www.databinding.ActivityMyOccupyBindingImpl;
import com.symeza.www.databinding.ActivityMyOccupyInfoBindingImpl;
import com.symeza.www.databinding.ActivityMyPackage2BindingImpl;
import com.symeza.www.databinding.ActivityMyPackageBindingImpl;
import com.symeza.www.databinding.ActivityMyQrBindingImpl;
import com.symeza.www.databinding.ActivityMySpokeBindingImpl;
import com.symeza.www.databinding.ActivityNoticeDetailBindingImpl;
import com.symeza.www.databinding.ActivityPayFailBindingImpl;
import com.symeza.www.databinding.ActivityPaySuccessBindingImpl;
import com.symeza.www.databinding.ActivityPaymentBindingImpl;
import com.symeza.www.databinding.ActivityPendingBindingImpl;
import com.symeza.www.databinding.ActivityPushNotifyBindingImpl;
import com.symeza.www.databinding.ActivityRealNameBindingImpl;
import com.symeza.www.databinding.ActivityRealNameSuccessBindingImpl;
import com.symeza.www.databinding.ActivityRegisterBindingImpl;
import com.symeza.www.databinding.ActivityRejectedBindingImpl;
import com.symeza.www.databinding.ActivityReparePayBindingImpl;
import com.symeza.www.databinding.ActivityRpGetListBindingImpl;
import com.symeza.www.databinding.ActivityRpGetListCopyBindingImpl;
import com.symeza.www.databinding.ActivityRpGoodListBindingImpl;
import com.symeza.www.databinding.ActivityRpPaySuccessBindingImpl;
import com.symeza.www.databinding.ActivityRuleBindingImpl;
import com.symeza.www.databinding.ActivitySearchHistoryBindingImpl;
import com.symeza.www.databinding.ActivitySearchListBindingImpl;
import com.symeza.www.databinding.ActivitySearchMsgBindingImpl;
import com.symeza.www.databinding.ActivitySetPwdBindingImpl;
import com.symeza.www.databinding.ActivitySettingBindingImpl;
import com.symeza.www.databinding.ActivityShareBindingImpl;
import com.symeza.www.databinding.ActivityShopCommentBindingImpl;
import com.symeza.www.databinding.ActivityShopDetailBindingImpl;
import com.symeza.www.databinding.ActivityShopDetailOldBindingImpl;
import com.symeza.www.databinding.ActivityShopGoodListBindingImpl;
import com.symeza.www.databinding.ActivitySignoutBindingImpl;
import com.symeza.www.databinding.ActivitySpokeMainBindingImpl;
import com.symeza.www.databinding.ActivitySpokeSetBindingImpl;
import com.symeza.www.databinding.ActivitySystemMsgBindingImpl;
import com.symeza.www.databinding.ActivityUpdateMobile1BindingImpl;
import com.symeza.www.databinding.ActivityUpdateMobile2BindingImpl;
import com.symeza.www.databinding.ActivityUserinfoBindingImpl;
import com.symeza.www.databinding.ActivityWebviewBindingImpl;
import com.symeza.www.databinding.ActivityWithdrawBindingImpl;
import com.symeza.www.databinding.ActivityWithdrawLogBindingImpl;
import com.symeza.www.databinding.CommonToolbarBindingImpl;
import com.symeza.www.databinding.CommonToolbarGrayBindingImpl;
import com.symeza.www.databinding.CommonToolbarWhiteBindingImpl;
import com.symeza.www.databinding.FragmentCbOrderBindingImpl;
import com.symeza.www.databinding.FragmentCbRecordBindingImpl;
import com.symeza.www.databinding.FragmentFindBindingImpl;
import com.symeza.www.databinding.FragmentHomeBindingImpl;
import com.symeza.www.databinding.FragmentHomeV22BindingImpl;
import com.symeza.www.databinding.FragmentHomeV2BindingImpl;
import com.symeza.www.databinding.FragmentImMineBindingImpl;
import com.symeza.www.databinding.FragmentLifeCategoryBindingImpl;
import com.symeza.www.databinding.FragmentLiveBindingImpl;
import com.symeza.www.databinding.FragmentLiveV2BindingImpl;
import com.symeza.www.databinding.FragmentMineBindingImpl;
import com.symeza.www.databinding.MainFargmentBindingImpl;
import com.symeza.www.databinding.MineAppMenuBindingImpl;
import com.symeza.www.databinding.MineShopMenuBindingImpl;
import com.symeza.www.databinding.MineUserInfoBindingImpl;
import com.symeza.www.databinding.PrivateViewBindingImpl;
import com.symeza.www.databinding.PublicViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The three static tables and the switch cases must stay in step. Each layout needs a constant
 * here, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch method chosen by (number - 1) /
 * 50, and a key in InnerLayoutIdLookup whose string equals the literal tested in that case. If any
 * one of these is missing, the result is null, a wrong routing or an IllegalArgumentException at
 * run time rather than a compile error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers are dense and start at 1. Zero stays free because SparseIntArray.get returns 0
   * for a key it does not hold, and getDataBinder treats any result not above 0 as an unknown
   * layout, so a layout numbered 0 could never be bound. The numbers follow the layout names in
   * sorted character order, which is why the acivity_* names come ahead of activity_*.
   */
  private static final int LAYOUT_ACIVITYDCCHECK = 1;

  /**
   * The tag checked for this one is "layout/acivity_dc_check2_0", so it is told apart from number
   * 1 only by the 2 in its layout name.
   */
  private static final int LAYOUT_ACIVITYDCCHECK2 = 2;

  /**
   * acivity_dc_main gets 3 rather than 2 because "check2" sorts before "main" in the layout names.
   */
  private static final int LAYOUT_ACIVITYDCMAIN = 3;

  private static final int LAYOUT_ACIVITYFUND = 4;

  /**
   * This is the first activity_* constant; the four before it come from layout names spelled
   * acivity_*, which sort earlier and keep that spelling in their tags and classes.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 5;

  private static final int LAYOUT_ACTIVITYADPLAYER = 6;

  /**
   * activity_add_address, activity_add_bank_card and activity_addr_search get 7, 8 and 9, because
   * the underscore after "add" sorts before the letter r.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 7;

  private static final int LAYOUT_ACTIVITYADDBANKCARD = 8;

  private static final int LAYOUT_ACTIVITYADDRSEARCH = 9;

  private static final int LAYOUT_ACTIVITYALBUM = 10;

  private static final int LAYOUT_ACTIVITYAPPLY = 11;

  private static final int LAYOUT_ACTIVITYAPPROVED = 12;

  private static final int LAYOUT_ACTIVITYBANKCARD = 13;

  private static final int LAYOUT_ACTIVITYBANKCHOOSE = 14;

  private static final int LAYOUT_ACTIVITYBIDRECORDS = 15;

  private static final int LAYOUT_ACTIVITYCAPTCHA = 16;

  private static final int LAYOUT_ACTIVITYCAPTURE = 17;

  private static final int LAYOUT_ACTIVITYCARD = 18;

  private static final int LAYOUT_ACTIVITYCARDLIST = 19;

  private static final int LAYOUT_ACTIVITYCBADDADDRESS = 20;

  private static final int LAYOUT_ACTIVITYCBORDER = 21;

  private static final int LAYOUT_ACTIVITYCBRECORD = 22;

  private static final int LAYOUT_ACTIVITYCHECKSTAND = 23;

  private static final int LAYOUT_ACTIVITYCHECKSTANDFIND = 24;

  private static final int LAYOUT_ACTIVITYCHOOSE = 25;

  private static final int LAYOUT_ACTIVITYCOLLECT = 26;

  private static final int LAYOUT_ACTIVITYCOMPLAINT = 27;

  private static final int LAYOUT_ACTIVITYCONTRIBUTEMAIN = 28;

  private static final int LAYOUT_ACTIVITYDCUSER = 29;

  private static final int LAYOUT_ACTIVITYDCWITHDRAWLOG = 30;

  private static final int LAYOUT_ACTIVITYDEL = 31;

  private static final int LAYOUT_ACTIVITYFANSDETAILS = 32;

  private static final int LAYOUT_ACTIVITYGROUPBUYLIFELIST = 33;

  private static final int LAYOUT_ACTIVITYGROUPBUYSEARCH = 34;

  private static final int LAYOUT_ACTIVITYGROUPGOODDETAIL = 35;

  private static final int LAYOUT_ACTIVITYIMINFO = 36;

  private static final int LAYOUT_ACTIVITYIMMAIN = 37;

  /**
   * activity_income_detail follows activity_im_main, since "im" sorts before "in"; the numbers
   * here depend on character order, not on any grouping by feature.
   */
  private static final int LAYOUT_ACTIVITYINCOMEDETAIL = 38;

  private static final int LAYOUT_ACTIVITYLAUNCH = 39;

  private static final int LAYOUT_ACTIVITYLIFECOMMENT = 40;

  private static final int LAYOUT_ACTIVITYLIFEDETAIL = 41;

  /**
   * The _old layout has its own number, case and BindingImpl class apart from activity_life_detail
   * at 41; a view tagged for one of them is rejected under the other.
   */
  private static final int LAYOUT_ACTIVITYLIFEDETAILOLD = 42;

  private static final int LAYOUT_ACTIVITYLIFELIST = 43;

  /**
   * The v2 and v2_2 layouts get the neighbouring numbers 44 and 45, because activity_life_list_v2
   * sorts just ahead of activity_life_list_v2_2; the constant names drop the underscores, and the
   * static block below ties LAYOUT_ACTIVITYLIFELISTV22 to activity_life_list_v2_2.
   */
  private static final int LAYOUT_ACTIVITYLIFELISTV2 = 44;

  private static final int LAYOUT_ACTIVITYLIFELISTV22 = 45;

  private static final int LAYOUT_ACTIVITYLIFEQUALIFICATION = 46;

  private static final int LAYOUT_ACTIVITYLIFETHIRD = 47;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 48;

  private static final int LAYOUT_ACTIVITYLOOSEPAY = 49;

  /**
   * Number 50 closes the first block: (50 - 1) / 50 = 0, so getDataBinder sends it to
   * internalGetViewDataBinding0, whose last case is this one.
   */
  private static final int LAYOUT_ACTIVITYMAPCHOOSE = 50;

  /**
   * Number 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
   * Inserting a layout anywhere before this point shifts every later number, and the case at a
   * block edge then has to move into the neighbouring switch method to stay with its number.
   */
  private static final int LAYOUT_ACTIVITYMYADDRESS = 51;

  private static final int LAYOUT_ACTIVITYMYFANS = 52;

  private static final int LAYOUT_ACTIVITYMYOCCUPY = 53;

  private static final int LAYOUT_ACTIVITYMYOCCUPYINFO = 54;

  private static final int LAYOUT_ACTIVITYMYPACKAGE = 55;

  /**
   * Number 56. Its layout name is activity_my_package_2, so the tag checked is
   * "layout/activity_my_package_2_0": the layout's own _2 is kept and the shared _0 is added after
   * it.
   */
  private static final int LAYOUT_ACTIVITYMYPACKAGE2 = 56;

  private static final int LAYOUT_ACTIVITYMYQR = 57;

  private static final int LAYOUT_ACTIVITYMYSPOKE = 58;

  private static final int LAYOUT_ACTIVITYNOTICEDETAIL = 59;

  private static final int LAYOUT_ACTIVITYPAYFAIL = 60;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 61;

  /**
   * activity_payment comes after activity_pay_fail and activity_pay_success, because the
   * underscore after "pay" sorts before the letter m.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT = 62;

  private static final int LAYOUT_ACTIVITYPENDING = 63;

  private static final int LAYOUT_ACTIVITYPUSHNOTIFY = 64;

  private static final int LAYOUT_ACTIVITYREALNAME = 65;

  private static final int LAYOUT_ACTIVITYREALNAMESUCCESS = 66;

  private static final int LAYOUT_ACTIVITYREGISTER = 67;

  private static final int LAYOUT_ACTIVITYREJECTED = 68;

  private static final int LAYOUT_ACTIVITYREPAREPAY = 69;

  private static final int LAYOUT_ACTIVITYRPGETLIST = 70;

  /**
   * Numbered 71, directly after activity_rp_get_list, because activity_rp_get_list_copy sorts
   * right behind it; each of the two has its own BindingImpl class and its own tag.
   */
  private static final int LAYOUT_ACTIVITYRPGETLISTCOPY = 71;

  private static final int LAYOUT_ACTIVITYRPGOODLIST = 72;

  private static final int LAYOUT_ACTIVITYRPPAYSUCCESS = 73;

  private static final int LAYOUT_ACTIVITYRULE = 74;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 75;

  private static final int LAYOUT_ACTIVITYSEARCHLIST = 76;

  private static final int LAYOUT_ACTIVITYSEARCHMSG = 77;

  private static final int LAYOUT_ACTIVITYSETPWD = 78;

  /**
   * activity_set_pwd is 78 and activity_setting is 79, again because an underscore sorts before a
   * letter.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 79;

  private static final int LAYOUT_ACTIVITYSHARE = 80;

  private static final int LAYOUT_ACTIVITYSHOPCOMMENT = 81;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 82;

  /**
   * The shop detail layouts work like the life detail pair: 82 and 83 have separate tags, cases
   * and classes, and a tag for one never passes the check of the other.
   */
  private static final int LAYOUT_ACTIVITYSHOPDETAILOLD = 83;

  private static final int LAYOUT_ACTIVITYSHOPGOODLIST = 84;

  private static final int LAYOUT_ACTIVITYSIGNOUT = 85;

  private static final int LAYOUT_ACTIVITYSPOKEMAIN = 86;

  private static final int LAYOUT_ACTIVITYSPOKESET = 87;

  private static final int LAYOUT_ACTIVITYSYSTEMMSG = 88;

  /**
   * The digits 1 and 2 belong to the layout names activity_update_mobile1 and
   * activity_update_mobile2, not to the _0 suffix that tags add; the tag for this one is
   * "layout/activity_update_mobile1_0".
   */
  private static final int LAYOUT_ACTIVITYUPDATEMOBILE1 = 89;

  private static final int LAYOUT_ACTIVITYUPDATEMOBILE2 = 90;

  private static final int LAYOUT_ACTIVITYUSERINFO = 91;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 92;

  private static final int LAYOUT_ACTIVITYWITHDRAW = 93;

  private static final int LAYOUT_ACTIVITYWITHDRAWLOG = 94;

  /**
   * The three toolbar constants share the numbering of the activity and fragment layouts and go
   * through the same tag check; nothing in this class handles them differently.
   */
  private static final int LAYOUT_COMMONTOOLBAR = 95;

  private static final int LAYOUT_COMMONTOOLBARGRAY = 96;

  private static final int LAYOUT_COMMONTOOLBARWHITE = 97;

  /**
   * First fragment number, yet it lies inside the second block; the block is decided by the number
   * alone, so fragment_cb_order is bound by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCBORDER = 98;

  private static final int LAYOUT_FRAGMENTCBRECORD = 99;

  /**
   * Number 100 is the last of the second block: (100 - 1) / 50 = 1, so its case sits at the end of
   * internalGetViewDataBinding1 and not in the method that holds the other fragments.
   */
  private static final int LAYOUT_FRAGMENTFIND = 100;

  /**
   * Number 101 opens the third block: (101 - 1) / 50 = 2, which getDataBinder matches against
   * GROUP_2 and hands to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTHOME = 101;

  private static final int LAYOUT_FRAGMENTHOMEV2 = 102;

  /**
   * Number 103, for fragment_home_v2_2; its tag is "layout/fragment_home_v2_2_0", built the same
   * way as the one for activity_life_list_v2_2.
   */
  private static final int LAYOUT_FRAGMENTHOMEV22 = 103;

  private static final int LAYOUT_FRAGMENTIMMINE = 104;

  /**
   * fragment_life_category is 105 and fragment_live is 106, since "lif" sorts before "liv".
   */
  private static final int LAYOUT_FRAGMENTLIFECATEGORY = 105;

  private static final int LAYOUT_FRAGMENTLIVE = 106;

  private static final int LAYOUT_FRAGMENTLIVEV2 = 107;

  private static final int LAYOUT_FRAGMENTMINE = 108;

  /**
   * The constant keeps the layout name main_fargment as spelled; the tag string and the
   * MainFargmentBindingImpl class use the same spelling, so all three must change together if the
   * layout is renamed.
   */
  private static final int LAYOUT_MAINFARGMENT = 109;

  /**
   * The layout names mine__app_menu, mine__shop_menu and mine__user_info have a double underscore;
   * the constants drop it, but the tag strings keep it, as in "layout/mine__app_menu_0".
   */
  private static final int LAYOUT_MINEAPPMENU = 110;

  private static final int LAYOUT_MINESHOPMENU = 111;

  private static final int LAYOUT_MINEUSERINFO = 112;

  private static final int LAYOUT_PRIVATEVIEW = 113;

  /**
   * Highest number, 114. It equals both the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and the
   * number of puts into it. Since (114 - 1) / 50 = 2, the third block holds 101 to 114, and by the
   * same arithmetic any number up to 150 would still route to GROUP_2.
   */
  private static final int LAYOUT_PUBLICVIEW = 114;

  /**
   * Keys are the int values from R.layout and values are the local numbers above. A SparseIntArray
   * stores int keys without boxing and answers 0 for a missing key, which is the not-found signal
   * that both getDataBinder overloads test. The capacity of 114 matches the number of puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(114);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table. A
    // layout left out of this block reads back as 0, so getDataBinder returns null for it even
    // when a case for it exists in a switch method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acivity_dc_check, LAYOUT_ACIVITYDCCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acivity_dc_check2, LAYOUT_ACIVITYDCCHECK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acivity_dc_main, LAYOUT_ACIVITYDCMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acivity_fund, LAYOUT_ACIVITYFUND);
    // The order of these puts does not matter to lookups, because SparseIntArray keeps its keys
    // sorted by value on its own; only the key and value of each pair count.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_player, LAYOUT_ACTIVITYADPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_card, LAYOUT_ACTIVITYADDBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addr_search, LAYOUT_ACTIVITYADDRSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply, LAYOUT_ACTIVITYAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approved, LAYOUT_ACTIVITYAPPROVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_card, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bank_choose, LAYOUT_ACTIVITYBANKCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bid_records, LAYOUT_ACTIVITYBIDRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_captcha, LAYOUT_ACTIVITYCAPTCHA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card, LAYOUT_ACTIVITYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_list, LAYOUT_ACTIVITYCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cb_add_address, LAYOUT_ACTIVITYCBADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cb_order, LAYOUT_ACTIVITYCBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cb_record, LAYOUT_ACTIVITYCBRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkstand, LAYOUT_ACTIVITYCHECKSTAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkstand_find, LAYOUT_ACTIVITYCHECKSTANDFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose, LAYOUT_ACTIVITYCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect, LAYOUT_ACTIVITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint, LAYOUT_ACTIVITYCOMPLAINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contribute_main, LAYOUT_ACTIVITYCONTRIBUTEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dc_user, LAYOUT_ACTIVITYDCUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dc_withdraw_log, LAYOUT_ACTIVITYDCWITHDRAWLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_del, LAYOUT_ACTIVITYDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fans_details, LAYOUT_ACTIVITYFANSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_buy_life_list, LAYOUT_ACTIVITYGROUPBUYLIFELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_buy_search, LAYOUT_ACTIVITYGROUPBUYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_good_detail, LAYOUT_ACTIVITYGROUPGOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_info, LAYOUT_ACTIVITYIMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_im_main, LAYOUT_ACTIVITYIMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_detail, LAYOUT_ACTIVITYINCOMEDETAIL);
    // Each put pairs a key with the constant of the same layout name. Pairing a key with a
    // neighbour's constant would route that layout to the wrong case, where the tag comparison
    // would fail and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_comment, LAYOUT_ACTIVITYLIFECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_detail, LAYOUT_ACTIVITYLIFEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_detail_old, LAYOUT_ACTIVITYLIFEDETAILOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_list, LAYOUT_ACTIVITYLIFELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_list_v2, LAYOUT_ACTIVITYLIFELISTV2);
    // Ties the v2_2 layout to 45; (45 - 1) / 50 = 0, so its binding comes from
    // internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_list_v2_2, LAYOUT_ACTIVITYLIFELISTV22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_qualification, LAYOUT_ACTIVITYLIFEQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_life_third, LAYOUT_ACTIVITYLIFETHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_loose_pay, LAYOUT_ACTIVITYLOOSEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_choose, LAYOUT_ACTIVITYMAPCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_address, LAYOUT_ACTIVITYMYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_fans, LAYOUT_ACTIVITYMYFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_occupy, LAYOUT_ACTIVITYMYOCCUPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_occupy_info, LAYOUT_ACTIVITYMYOCCUPYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_package, LAYOUT_ACTIVITYMYPACKAGE);
    // The _2 layout maps to 56, not 55; a mix-up between these two neighbouring lines would send
    // each view to the other's case and throw there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_package_2, LAYOUT_ACTIVITYMYPACKAGE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_qr, LAYOUT_ACTIVITYMYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_spoke, LAYOUT_ACTIVITYMYSPOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_detail, LAYOUT_ACTIVITYNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_fail, LAYOUT_ACTIVITYPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pending, LAYOUT_ACTIVITYPENDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_notify, LAYOUT_ACTIVITYPUSHNOTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name, LAYOUT_ACTIVITYREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_name_success, LAYOUT_ACTIVITYREALNAMESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rejected, LAYOUT_ACTIVITYREJECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repare_pay, LAYOUT_ACTIVITYREPAREPAY);
    // Maps to 70; (70 - 1) / 50 = 1 places it in the second switch method, together with the other
    // rp layouts at 71 to 73.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rp_get_list, LAYOUT_ACTIVITYRPGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rp_get_list_copy, LAYOUT_ACTIVITYRPGETLISTCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rp_good_list, LAYOUT_ACTIVITYRPGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rp_pay_success, LAYOUT_ACTIVITYRPPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rule, LAYOUT_ACTIVITYRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_list, LAYOUT_ACTIVITYSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_msg, LAYOUT_ACTIVITYSEARCHMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_pwd, LAYOUT_ACTIVITYSETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_comment, LAYOUT_ACTIVITYSHOPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail_old, LAYOUT_ACTIVITYSHOPDETAILOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_good_list, LAYOUT_ACTIVITYSHOPGOODLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signout, LAYOUT_ACTIVITYSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spoke_main, LAYOUT_ACTIVITYSPOKEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_spoke_set, LAYOUT_ACTIVITYSPOKESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_msg, LAYOUT_ACTIVITYSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_mobile1, LAYOUT_ACTIVITYUPDATEMOBILE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_mobile2, LAYOUT_ACTIVITYUPDATEMOBILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw, LAYOUT_ACTIVITYWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_log, LAYOUT_ACTIVITYWITHDRAWLOG);
    // The toolbar layouts are looked up the same way as whole screens; a view from common_toolbar
    // must still carry the tag "layout/common_toolbar_0" to get a CommonToolbarBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar, LAYOUT_COMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar_gray, LAYOUT_COMMONTOOLBARGRAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_toolbar_white, LAYOUT_COMMONTOOLBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cb_order, LAYOUT_FRAGMENTCBORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cb_record, LAYOUT_FRAGMENTCBRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v2, LAYOUT_FRAGMENTHOMEV2);
    // get(R.layout.fragment_home_v2_2) returns 103, and getDataBinder then computes block 2 from
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_v2_2, LAYOUT_FRAGMENTHOMEV22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_im_mine, LAYOUT_FRAGMENTIMMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_life_category, LAYOUT_FRAGMENTLIFECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_v2, LAYOUT_FRAGMENTLIVEV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fargment, LAYOUT_MAINFARGMENT);
    // The key keeps the double underscore of mine__app_menu, while the value is the constant
    // without it. SparseIntArray.put on a key already present overwrites the earlier number, so
    // each R.layout value must appear only once in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine__app_menu, LAYOUT_MINEAPPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine__shop_menu, LAYOUT_MINESHOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine__user_info, LAYOUT_MINEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.private_view, LAYOUT_PRIVATEVIEW);
    // Last put; number 114 goes through internalGetViewDataBinding2, the only method whose block
    // is not full, holding 14 of a possible 50 numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.public_view, LAYOUT_PUBLICVIEW);
  }

  /**
   * Block indexes compared with methodIndex in getDataBinder. GROUP_0 covers the local numbers 1
   * to 50, because (n - 1) / 50 is 0 for exactly those.
   */
  private static final int GROUP_0 = 0;

  /**
   * Numbers 51 to 100 give (n - 1) / 50 = 1; for example 75 gives 74 / 50 = 1.
   */
  private static final int GROUP_1 = 1;

  /**
   * Numbers 101 to 150 would give 2, but only 101 to 114 are assigned. A methodIndex of 3 or more
   * cannot come from the table as it stands, and it would fall out of the switch to null.
   */
  private static final int GROUP_2 = 2;

  /**
   * Kept in a nested class, so its static block runs on the first access to sKeys, that is on the
   * first convertBrIdToString call, rather than when DataBinderMapperImpl itself is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Ten entries with the dense keys 0 to 9, matching the capacity. SparseArray.get returns null
     * for any other key, and convertBrIdToString passes that null straight back.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Key 0 maps to "_all", and keys 1 to 9 follow the names in sorted character order, with the
      // underscore sorting ahead of every lowercase letter.
      sKeys.put(0, "_all");
      sKeys.put(1, "addrItem");
      sKeys.put(2, "bankItem");
      sKeys.put(3, "cardItem");
      sKeys.put(4, "curItem");
      sKeys.put(5, "item");
      sKeys.put(6, "itemUser");
      sKeys.put(7, "sellerItem");
      sKeys.put(8, "userInfo");
      // Highest key, 9; convertBrIdToString(10) or any negative id finds nothing and returns null.
      sKeys.put(9, "yzItem");
    }
  }

  /**
   * Also a nested class, so this map of 114 strings is built only on the first getLayoutId call
   * that gets past its null check; code that binds views without looking up a tag never builds it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps tag strings to R.layout values, the reverse of the tag check in the switch methods. The
     * capacity of 114 matches the number of puts below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(114);

    static {
      // Every key has the form "layout/" + layout name + "_0". This exact string is also the
      // literal compared in the matching case of internalGetViewDataBinding0, so both places must
      // change together when a layout is renamed.
      sKeys.put("layout/acivity_dc_check_0", R.layout.acivity_dc_check);
      sKeys.put("layout/acivity_dc_check2_0", R.layout.acivity_dc_check2);
      sKeys.put("layout/acivity_dc_main_0", R.layout.acivity_dc_main);
      sKeys.put("layout/acivity_fund_0", R.layout.acivity_fund);
      sKeys.put("layout/activity_account_safe_0", R.layout.activity_account_safe);
      sKeys.put("layout/activity_ad_player_0", R.layout.activity_ad_player);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_add_bank_card_0", R.layout.activity_add_bank_card);
      sKeys.put("layout/activity_addr_search_0", R.layout.activity_addr_search);
      sKeys.put("layout/activity_album_0", R.layout.activity_album);
      sKeys.put("layout/activity_apply_0", R.layout.activity_apply);
      sKeys.put("layout/activity_approved_0", R.layout.activity_approved);
      sKeys.put("layout/activity_bank_card_0", R.layout.activity_bank_card);
      sKeys.put("layout/activity_bank_choose_0", R.layout.activity_bank_choose);
      sKeys.put("layout/activity_bid_records_0", R.layout.activity_bid_records);
      sKeys.put("layout/activity_captcha_0", R.layout.activity_captcha);
      sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
      sKeys.put("layout/activity_card_0", R.layout.activity_card);
      sKeys.put("layout/activity_card_list_0", R.layout.activity_card_list);
      sKeys.put("layout/activity_cb_add_address_0", R.layout.activity_cb_add_address);
      // Only the full string matters here: HashMap compares whole keys with equals, so
      // "layout/activity_cb_order_0" and "layout/fragment_cb_order_0" are unrelated entries
      // despite the shared ending.
      sKeys.put("layout/activity_cb_order_0", R.layout.activity_cb_order);
      sKeys.put("layout/activity_cb_record_0", R.layout.activity_cb_record);
      sKeys.put("layout/activity_checkstand_0", R.layout.activity_checkstand);
      sKeys.put("layout/activity_checkstand_find_0", R.layout.activity_checkstand_find);
      sKeys.put("layout/activity_choose_0", R.layout.activity_choose);
      sKeys.put("layout/activity_collect_0", R.layout.activity_collect);
      sKeys.put("layout/activity_complaint_0", R.layout.activity_complaint);
      sKeys.put("layout/activity_contribute_main_0", R.layout.activity_contribute_main);
      sKeys.put("layout/activity_dc_user_0", R.layout.activity_dc_user);
      sKeys.put("layout/activity_dc_withdraw_log_0", R.layout.activity_dc_withdraw_log);
      sKeys.put("layout/activity_del_0", R.layout.activity_del);
      sKeys.put("layout/activity_fans_details_0", R.layout.activity_fans_details);
      sKeys.put("layout/activity_group_buy_life_list_0", R.layout.activity_group_buy_life_list);
      sKeys.put("layout/activity_group_buy_search_0", R.layout.activity_group_buy_search);
      sKeys.put("layout/activity_group_good_detail_0", R.layout.activity_group_good_detail);
      sKeys.put("layout/activity_im_info_0", R.layout.activity_im_info);
      sKeys.put("layout/activity_im_main_0", R.layout.activity_im_main);
      sKeys.put("layout/activity_income_detail_0", R.layout.activity_income_detail);
      sKeys.put("layout/activity_launch_0", R.layout.activity_launch);
      sKeys.put("layout/activity_life_comment_0", R.layout.activity_life_comment);
      sKeys.put("layout/activity_life_detail_0", R.layout.activity_life_detail);
      sKeys.put("layout/activity_life_detail_old_0", R.layout.activity_life_detail_old);
      sKeys.put("layout/activity_life_list_0", R.layout.activity_life_list);
      sKeys.put("layout/activity_life_list_v2_0", R.layout.activity_life_list_v2);
      // The suffix rule also holds for a name that already ends in digits: activity_life_list_v2_2
      // becomes "layout/activity_life_list_v2_2_0", and getLayoutId on that string returns
      // R.layout.activity_life_list_v2_2.
      sKeys.put("layout/activity_life_list_v2_2_0", R.layout.activity_life_list_v2_2);
      sKeys.put("layout/activity_life_qualification_0", R.layout.activity_life_qualification);
      sKeys.put("layout/activity_life_third_0", R.layout.activity_life_third);
      sKeys.put("layout/activity_logistics_0", R.layout.activity_logistics);
      sKeys.put("layout/activity_loose_pay_0", R.layout.activity_loose_pay);
      sKeys.put("layout/activity_map_choose_0", R.layout.activity_map_choose);
      sKeys.put("layout/activity_my_address_0", R.layout.activity_my_address);
      sKeys.put("layout/activity_my_fans_0", R.layout.activity_my_fans);
      sKeys.put("layout/activity_my_occupy_0", R.layout.activity_my_occupy);
      sKeys.put("layout/activity_my_occupy_info_0", R.layout.activity_my_occupy_info);
      sKeys.put("layout/activity_my_package_0", R.layout.activity_my_package);
      sKeys.put("layout/activity_my_package_2_0", R.layout.activity_my_package_2);
      sKeys.put("layout/activity_my_qr_0", R.layout.activity_my_qr);
      sKeys.put("layout/activity_my_spoke_0", R.layout.activity_my_spoke);
      sKeys.put("layout/activity_notice_detail_0", R.layout.activity_notice_detail);
      sKeys.put("layout/activity_pay_fail_0", R.layout.activity_pay_fail);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_payment_0", R.layout.activity_payment);
      sKeys.put("layout/activity_pending_0", R.layout.activity_pending);
      sKeys.put("layout/activity_push_notify_0", R.layout.activity_push_notify);
      sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
      sKeys.put("layout/activity_real_name_success_0", R.layout.activity_real_name_success);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_rejected_0", R.layout.activity_rejected);
      sKeys.put("layout/activity_repare_pay_0", R.layout.activity_repare_pay);
      sKeys.put("layout/activity_rp_get_list_0", R.layout.activity_rp_get_list);
      // The copy layout has its own key, so getLayoutId can tell
      // "layout/activity_rp_get_list_copy_0" apart from "layout/activity_rp_get_list_0" and
      // returns a different R.layout value for each.
      sKeys.put("layout/activity_rp_get_list_copy_0", R.layout.activity_rp_get_list_copy);
      sKeys.put("layout/activity_rp_good_list_0", R.layout.activity_rp_good_list);
      sKeys.put("layout/activity_rp_pay_success_0", R.layout.activity_rp_pay_success);
      sKeys.put("layout/activity_rule_0", R.layout.activity_rule);
      sKeys.put("layout/activity_search_history_0", R.layout.activity_search_history);
      sKeys.put("layout/activity_search_list_0", R.layout.activity_search_list);
      sKeys.put("layout/activity_search_msg_0", R.layout.activity_search_msg);
      sKeys.put("layout/activity_set_pwd_0", R.layout.activity_set_pwd);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_shop_comment_0", R.layout.activity_shop_comment);
      sKeys.put("layout/activity_shop_detail_0", R.layout.activity_shop_detail);
      sKeys.put("layout/activity_shop_detail_old_0", R.layout.activity_shop_detail_old);
      sKeys.put("layout/activity_shop_good_list_0", R.layout.activity_shop_good_list);
      sKeys.put("layout/activity_signout_0", R.layout.activity_signout);
      sKeys.put("layout/activity_spoke_main_0", R.layout.activity_spoke_main);
      sKeys.put("layout/activity_spoke_set_0", R.layout.activity_spoke_set);
      sKeys.put("layout/activity_system_msg_0", R.layout.activity_system_msg);
      sKeys.put("layout/activity_update_mobile1_0", R.layout.activity_update_mobile1);
      sKeys.put("layout/activity_update_mobile2_0", R.layout.activity_update_mobile2);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_log_0", R.layout.activity_withdraw_log);
      // Toolbar tags use the same prefix and suffix: getLayoutId("layout/common_toolbar_gray_0")
      // returns R.layout.common_toolbar_gray, which INTERNAL_LAYOUT_ID_LOOKUP then turns into 96.
      sKeys.put("layout/common_toolbar_0", R.layout.common_toolbar);
      sKeys.put("layout/common_toolbar_gray_0", R.layout.common_toolbar_gray);
      sKeys.put("layout/common_toolbar_white_0", R.layout.common_toolbar_white);
      sKeys.put("layout/fragment_cb_order_0", R.layout.fragment_cb_order);
      sKeys.put("layout/fragment_cb_record_0", R.layout.fragment_cb_record);
      sKeys.put("layout/fragment_find_0", R.layout.fragment_find);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_v2_0", R.layout.fragment_home_v2);
      // getLayoutId("layout/fragment_home_v2_2_0") returns R.layout.fragment_home_v2_2, and
      // getDataBinder maps that to 103 and to block 2.
      sKeys.put("layout/fragment_home_v2_2_0", R.layout.fragment_home_v2_2);
      sKeys.put("layout/fragment_im_mine_0", R.layout.fragment_im_mine);
      sKeys.put("layout/fragment_life_category_0", R.layout.fragment_life_category);
      sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
      sKeys.put("layout/fragment_live_v2_0", R.layout.fragment_live_v2);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/main_fargment_0", R.layout.main_fargment);
      // The double underscore of the layout name is kept inside the key; a lookup with
      // "layout/mine_app_menu_0" would miss, and getLayoutId would return 0.
      sKeys.put("layout/mine__app_menu_0", R.layout.mine__app_menu);
      sKeys.put("layout/mine__shop_menu_0", R.layout.mine__shop_menu);
      sKeys.put("layout/mine__user_info_0", R.layout.mine__user_info);
      sKeys.put("layout/private_view_0", R.layout.private_view);
      // Last of the 114 keys. HashMap.put on a repeated key would replace the earlier value, so
      // each tag string must appear only once.
      sKeys.put("layout/public_view_0", R.layout.public_view);
    }
  }

  /**
   * Turns a view and an R.layout value into the binding for that layout. It maps the key to a
   * local number, rejects views without a tag, picks the switch method by block, and lets that
   * method compare the tag and construct the BindingImpl. It returns null when the key is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, and it throws when the view has no tag or a tag that names another
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown key yields 0. For example, R.layout.fragment_find gives 100 and
    // R.layout.public_view gives 114.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Because the number is checked first, a view without a tag is an error only for layouts this
    // mapper knows; for any other key the method returns null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down. A tag that is not a String still passes the null
      // check and then fails in the case with an IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag can never match a tag literal, so it is rejected here with a RuntimeException
        // before any switch method is chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of 50 ids, starting at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // For example, local number 103 gives (103 - 1) / 50 = 2 and goes to
      // internalGetViewDataBinding2, while number 50 gives 49 / 50 = 0. A methodIndex outside 0 to
      // 2 matches no case and falls through to return null.
      switch(methodIndex) {
        case GROUP_0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case GROUP_1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case GROUP_2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for keys absent from INTERNAL_LAYOUT_ID_LOOKUP and for a methodIndex outside the
    // three groups; the caller gets null instead of an exception.
    return null;
  }

  /**
   * Handles the local numbers 1 to 50. Each case follows one pattern: compare the tag with that
   * layout's key string, construct the BindingImpl with the component and view on a match, and
   * otherwise throw IllegalArgumentException naming the layout and the tag it received.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_ACIVITYDCCHECK: {
        // The string literal is the receiver of equals, so a tag of another type just compares
        // unequal and reaches the throw instead of causing a ClassCastException.
        if ("layout/acivity_dc_check_0".equals(tag)) {
          return new AcivityDcCheckBindingImpl(component, view);
        }
        // Thrown when the view has a tag that names a different layout, for example a view tagged
        // "layout/acivity_dc_check2_0" passed with R.layout.acivity_dc_check; string concatenation
        // adds the received tag's toString to the message.
        throw new IllegalArgumentException("The tag for acivity_dc_check is invalid. Received: " + tag);
      }
      case  LAYOUT_ACIVITYDCCHECK2: {
        if ("layout/acivity_dc_check2_0".equals(tag)) {
          return new AcivityDcCheck2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acivity_dc_check2 is invalid. Received: " + tag);
      }
      // Shows the full path for a matching tag: getDataBinder(component, view,
      // R.layout.acivity_dc_main) with the tag "layout/acivity_dc_main_0" reads 3, computes (3 -
      // 1) / 50 = 0, and ends here with a new AcivityDcMainBindingImpl.
      case  LAYOUT_ACIVITYDCMAIN: {
        if ("layout/acivity_dc_main_0".equals(tag)) {
          return new AcivityDcMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acivity_dc_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACIVITYFUND: {
        if ("layout/acivity_fund_0".equals(tag)) {
          return new AcivityFundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for acivity_fund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_account_safe_0".equals(tag)) {
          return new ActivityAccountSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADPLAYER: {
        if ("layout/activity_ad_player_0".equals(tag)) {
          return new ActivityAdPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBANKCARD: {
        if ("layout/activity_add_bank_card_0".equals(tag)) {
          return new ActivityAddBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRSEARCH: {
        if ("layout/activity_addr_search_0".equals(tag)) {
          return new ActivityAddrSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_addr_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALBUM: {
        if ("layout/activity_album_0".equals(tag)) {
          return new ActivityAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLY: {
        if ("layout/activity_apply_0".equals(tag)) {
          return new ActivityApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPROVED: {
        if ("layout/activity_approved_0".equals(tag)) {
          return new ActivityApprovedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_approved is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCARD: {
        if ("layout/activity_bank_card_0".equals(tag)) {
          return new ActivityBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBANKCHOOSE: {
        if ("layout/activity_bank_choose_0".equals(tag)) {
          return new ActivityBankChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bank_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBIDRECORDS: {
        if ("layout/activity_bid_records_0".equals(tag)) {
          return new ActivityBidRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bid_records is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAPTCHA: {
        if ("layout/activity_captcha_0".equals(tag)) {
          return new ActivityCaptchaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_captcha is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAPTURE: {
        if ("layout/activity_capture_0".equals(tag)) {
          return new ActivityCaptureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARD: {
        if ("layout/activity_card_0".equals(tag)) {
          return new ActivityCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDLIST: {
        if ("layout/activity_card_list_0".equals(tag)) {
          return new ActivityCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCBADDADDRESS: {
        if ("layout/activity_cb_add_address_0".equals(tag)) {
          return new ActivityCbAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cb_add_address is invalid. Received: " + tag);
      }
      // activity_cb_order and fragment_cb_order have different tags and classes, under cases 21
      // and 98; a fragment view passed with the activity key throws here.
      case  LAYOUT_ACTIVITYCBORDER: {
        if ("layout/activity_cb_order_0".equals(tag)) {
          return new ActivityCbOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cb_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCBRECORD: {
        if ("layout/activity_cb_record_0".equals(tag)) {
          return new ActivityCbRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cb_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKSTAND: {
        if ("layout/activity_checkstand_0".equals(tag)) {
          return new ActivityCheckstandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkstand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKSTANDFIND: {
        if ("layout/activity_checkstand_find_0".equals(tag)) {
          return new ActivityCheckstandFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkstand_find is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHOOSE: {
        if ("layout/activity_choose_0".equals(tag)) {
          return new ActivityChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECT: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINT: {
        if ("layout/activity_complaint_0".equals(tag)) {
          return new ActivityComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complaint is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTRIBUTEMAIN: {
        if ("layout/activity_contribute_main_0".equals(tag)) {
          return new ActivityContributeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contribute_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDCUSER: {
        if ("layout/activity_dc_user_0".equals(tag)) {
          return new ActivityDcUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dc_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDCWITHDRAWLOG: {
        if ("layout/activity_dc_withdraw_log_0".equals(tag)) {
          return new ActivityDcWithdrawLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dc_withdraw_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEL: {
        if ("layout/activity_del_0".equals(tag)) {
          return new ActivityDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_del is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFANSDETAILS: {
        if ("layout/activity_fans_details_0".equals(tag)) {
          return new ActivityFansDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fans_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPBUYLIFELIST: {
        if ("layout/activity_group_buy_life_list_0".equals(tag)) {
          return new ActivityGroupBuyLifeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_buy_life_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPBUYSEARCH: {
        if ("layout/activity_group_buy_search_0".equals(tag)) {
          return new ActivityGroupBuySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_buy_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPGOODDETAIL: {
        if ("layout/activity_group_good_detail_0".equals(tag)) {
          return new ActivityGroupGoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_good_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMINFO: {
        if ("layout/activity_im_info_0".equals(tag)) {
          return new ActivityImInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMMAIN: {
        if ("layout/activity_im_main_0".equals(tag)) {
          return new ActivityImMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMEDETAIL: {
        if ("layout/activity_income_detail_0".equals(tag)) {
          return new ActivityIncomeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          return new ActivityLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFECOMMENT: {
        if ("layout/activity_life_comment_0".equals(tag)) {
          return new ActivityLifeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEDETAIL: {
        if ("layout/activity_life_detail_0".equals(tag)) {
          return new ActivityLifeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_detail is invalid. Received: " + tag);
      }
      // The _old tag is compared in full, so a view tagged "layout/activity_life_detail_0" passed
      // with this layout's key throws here rather than binding as case 41.
      case  LAYOUT_ACTIVITYLIFEDETAILOLD: {
        if ("layout/activity_life_detail_old_0".equals(tag)) {
          return new ActivityLifeDetailOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_detail_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFELIST: {
        if ("layout/activity_life_list_0".equals(tag)) {
          return new ActivityLifeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFELISTV2: {
        if ("layout/activity_life_list_v2_0".equals(tag)) {
          return new ActivityLifeListV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_list_v2 is invalid. Received: " + tag);
      }
      // Case 45. The tag literal keeps both suffixes, the layout's _2 and the shared _0, so a view
      // tagged "layout/activity_life_list_v2_0" passed with this layout's key throws here rather
      // than binding as case 44.
      case  LAYOUT_ACTIVITYLIFELISTV22: {
        if ("layout/activity_life_list_v2_2_0".equals(tag)) {
          return new ActivityLifeListV22BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_list_v2_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFEQUALIFICATION: {
        if ("layout/activity_life_qualification_0".equals(tag)) {
          return new ActivityLifeQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_qualification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIFETHIRD: {
        if ("layout/activity_life_third_0".equals(tag)) {
          return new ActivityLifeThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_life_third is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICS: {
        if ("layout/activity_logistics_0".equals(tag)) {
          return new ActivityLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOOSEPAY: {
        if ("layout/activity_loose_pay_0".equals(tag)) {
          return new ActivityLoosePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_loose_pay is invalid. Received: " + tag);
      }
      // Case 50, the top of this method's block; since (50 - 1) / 50 = 0, it is the highest number
      // getDataBinder sends here.
      case  LAYOUT_ACTIVITYMAPCHOOSE: {
        if ("layout/activity_map_choose_0".equals(tag)) {
          return new ActivityMapChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_map_choose is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above, so getDataBinder gets no null from here; this
    // return only covers a number outside the block.
    return null;
  }

  /**
   * Handles the local numbers 51 to 100 with the same compare, construct or throw pattern as
   * internalGetViewDataBinding0. Because the split is by number alone, this block holds the three
   * toolbar layouts and the first three fragment layouts as well as activity layouts.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 51, the lowest number routed here, since (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYMYADDRESS: {
        if ("layout/activity_my_address_0".equals(tag)) {
          return new ActivityMyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFANS: {
        if ("layout/activity_my_fans_0".equals(tag)) {
          return new ActivityMyFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYOCCUPY: {
        if ("layout/activity_my_occupy_0".equals(tag)) {
          return new ActivityMyOccupyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_occupy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYOCCUPYINFO: {
        if ("layout/activity_my_occupy_info_0".equals(tag)) {
          return new ActivityMyOccupyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_occupy_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPACKAGE: {
        if ("layout/activity_my_package_0".equals(tag)) {
          return new ActivityMyPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPACKAGE2: {
        // The tag literal keeps the layout's own _2 before the shared _0, so a view tagged
        // "layout/activity_my_package_0" is accepted only under case 55 and throws under this one.
        if ("layout/activity_my_package_2_0".equals(tag)) {
          return new ActivityMyPackage2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_package_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYQR: {
        if ("layout/activity_my_qr_0".equals(tag)) {
          return new ActivityMyQrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSPOKE: {
        if ("layout/activity_my_spoke_0".equals(tag)) {
          return new ActivityMySpokeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_spoke is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICEDETAIL: {
        if ("layout/activity_notice_detail_0".equals(tag)) {
          return new ActivityNoticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYFAIL: {
        if ("layout/activity_pay_fail_0".equals(tag)) {
          return new ActivityPayFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      // equals compares whole strings, so "layout/activity_payment_0" is never confused with
      // "layout/activity_pay_success_0" or "layout/activity_pay_fail_0" through a shared prefix.
      case  LAYOUT_ACTIVITYPAYMENT: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDING: {
        if ("layout/activity_pending_0".equals(tag)) {
          return new ActivityPendingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pending is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUSHNOTIFY: {
        if ("layout/activity_push_notify_0".equals(tag)) {
          return new ActivityPushNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_push_notify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAME: {
        if ("layout/activity_real_name_0".equals(tag)) {
          return new ActivityRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALNAMESUCCESS: {
        if ("layout/activity_real_name_success_0".equals(tag)) {
          return new ActivityRealNameSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREJECTED: {
        if ("layout/activity_rejected_0".equals(tag)) {
          return new ActivityRejectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rejected is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAREPAY: {
        if ("layout/activity_repare_pay_0".equals(tag)) {
          return new ActivityReparePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repare_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRPGETLIST: {
        if ("layout/activity_rp_get_list_0".equals(tag)) {
          return new ActivityRpGetListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rp_get_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRPGETLISTCOPY: {
        // Case 71 builds its own ActivityRpGetListCopyBindingImpl; the tag
        // "layout/activity_rp_get_list_0" of case 70 does not match here and throws.
        if ("layout/activity_rp_get_list_copy_0".equals(tag)) {
          return new ActivityRpGetListCopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rp_get_list_copy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRPGOODLIST: {
        if ("layout/activity_rp_good_list_0".equals(tag)) {
          return new ActivityRpGoodListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rp_good_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRPPAYSUCCESS: {
        if ("layout/activity_rp_pay_success_0".equals(tag)) {
          return new ActivityRpPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rp_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRULE: {
        if ("layout/activity_rule_0".equals(tag)) {
          return new ActivityRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHISTORY: {
        if ("layout/activity_search_history_0".equals(tag)) {
          return new ActivitySearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHLIST: {
        if ("layout/activity_search_list_0".equals(tag)) {
          return new ActivitySearchListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHMSG: {
        if ("layout/activity_search_msg_0".equals(tag)) {
          return new ActivitySearchMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPWD: {
        if ("layout/activity_set_pwd_0".equals(tag)) {
          return new ActivitySetPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPCOMMENT: {
        if ("layout/activity_shop_comment_0".equals(tag)) {
          return new ActivityShopCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAIL: {
        if ("layout/activity_shop_detail_0".equals(tag)) {
          return new ActivityShopDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPDETAILOLD: {
        // The _old case works like case 42: only "layout/activity_shop_detail_old_0" passes, and a
        // tag for activity_shop_detail throws here.
        if ("layout/activity_shop_detail_old_0".equals(tag)) {
          return new ActivityShopDetailOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_detail_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPGOODLIST: {
        if ("layout/activity_shop_good_list_0".equals(tag)) {
          return new ActivityShopGoodListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_good_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNOUT: {
        if ("layout/activity_signout_0".equals(tag)) {
          return new ActivitySignoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPOKEMAIN: {
        if ("layout/activity_spoke_main_0".equals(tag)) {
          return new ActivitySpokeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spoke_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPOKESET: {
        if ("layout/activity_spoke_set_0".equals(tag)) {
          return new ActivitySpokeSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_spoke_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSTEMMSG: {
        if ("layout/activity_system_msg_0".equals(tag)) {
          return new ActivitySystemMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEMOBILE1: {
        if ("layout/activity_update_mobile1_0".equals(tag)) {
          return new ActivityUpdateMobile1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_mobile1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEMOBILE2: {
        if ("layout/activity_update_mobile2_0".equals(tag)) {
          return new ActivityUpdateMobile2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_mobile2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_userinfo_0".equals(tag)) {
          return new ActivityUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAW: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWLOG: {
        if ("layout/activity_withdraw_log_0".equals(tag)) {
          return new ActivityWithdrawLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_log is invalid. Received: " + tag);
      }
      // Toolbar cases start at 95. A toolbar view passed with its own key gets
      // CommonToolbarBindingImpl, and the gray and white variants get their own classes, each only
      // when the tag string matches exactly.
      case  LAYOUT_COMMONTOOLBAR: {
        if ("layout/common_toolbar_0".equals(tag)) {
          return new CommonToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTOOLBARGRAY: {
        if ("layout/common_toolbar_gray_0".equals(tag)) {
          return new CommonToolbarGrayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar_gray is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTOOLBARWHITE: {
        if ("layout/common_toolbar_white_0".equals(tag)) {
          return new CommonToolbarWhiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar_white is invalid. Received: " + tag);
      }
      // Fragment layouts 98 to 100 land in this method rather than in internalGetViewDataBinding2
      // because (98 - 1) / 50 = 1. Placing such a case by its name instead of its number would
      // make getDataBinder return null for that layout.
      case  LAYOUT_FRAGMENTCBORDER: {
        if ("layout/fragment_cb_order_0".equals(tag)) {
          return new FragmentCbOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cb_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCBRECORD: {
        if ("layout/fragment_cb_record_0".equals(tag)) {
          return new FragmentCbRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cb_record is invalid. Received: " + tag);
      }
      // Case 100 is the highest number for which (n - 1) / 50 is 1; case 101 starts the next
      // method.
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 100 has a case above, so getDataBinder gets no null from this
    // return.
    return null;
  }

  /**
   * Handles the local numbers 101 to 114, the only block that is partly used, with the same tag
   * comparison; by the block arithmetic, numbers 115 to 150 would also come here.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Case 101, reached with methodIndex 2; fragment_home and its v2 and v2_2 variants each need
      // their own exact tag.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEV2: {
        if ("layout/fragment_home_v2_0".equals(tag)) {
          return new FragmentHomeV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_v2 is invalid. Received: " + tag);
      }
      // Case 103 accepts only "layout/fragment_home_v2_2_0"; a view tagged for fragment_home_v2
      // passed with this key throws.
      case  LAYOUT_FRAGMENTHOMEV22: {
        if ("layout/fragment_home_v2_2_0".equals(tag)) {
          return new FragmentHomeV22BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_v2_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMMINE: {
        if ("layout/fragment_im_mine_0".equals(tag)) {
          return new FragmentImMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_im_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIFECATEGORY: {
        if ("layout/fragment_life_category_0".equals(tag)) {
          return new FragmentLifeCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_life_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new FragmentLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEV2: {
        if ("layout/fragment_live_v2_0".equals(tag)) {
          return new FragmentLiveV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // The tag literal, the class name and the exception message all use the layout's spelling
      // main_fargment.
      case  LAYOUT_MAINFARGMENT: {
        if ("layout/main_fargment_0".equals(tag)) {
          return new MainFargmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fargment is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEAPPMENU: {
        // The double underscore must be in the tag; a view tagged "layout/mine_app_menu_0" fails
        // the equals and throws.
        if ("layout/mine__app_menu_0".equals(tag)) {
          return new MineAppMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine__app_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_MINESHOPMENU: {
        if ("layout/mine__shop_menu_0".equals(tag)) {
          return new MineShopMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine__shop_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEUSERINFO: {
        if ("layout/mine__user_info_0".equals(tag)) {
          return new MineUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mine__user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PRIVATEVIEW: {
        if ("layout/private_view_0".equals(tag)) {
          return new PrivateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for private_view is invalid. Received: " + tag);
      }
      // Case 114, the last number in the table and the last case of this method.
      case  LAYOUT_PUBLICVIEW: {
        if ("layout/public_view_0".equals(tag)) {
          return new PublicViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for public_view is invalid. Received: " + tag);
      }
    }
    // Numbers 101 to 114 all have cases above, so getDataBinder could reach this return only with
    // a number from 115 to 150, and none of those is assigned.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It inspects only views[0]: a known
   * layout whose first view has a null tag throws RuntimeException, and every path that does not
   * throw returns null, because no layout in this class has a multi-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come first, so views[0] is never read from a missing or empty
    // array; the test for a result above 0 skips layouts this mapper does not know.
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is read; the tags on views[1] and later are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned whether or not a tag was present; for a known layout with a tag on views[0], the
    // caller still gets null.
    return null;
  }

  /**
   * Works in reverse of the tag check: it takes a tag string such as "layout/fragment_mine_0" and
   * returns R.layout.fragment_mine, or 0 when the tag is null or is not one of the 114 keys. The
   * first non-null call also triggers the building of InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, so it also never causes
    // InnerLayoutIdLookup to be initialised.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values, and a missing key gives null, which becomes 0 here so
    // the unboxing never fails. For example, "layout/fragment_home_v2_0" returns
    // R.layout.fragment_home_v2, while "layout/fragment_home_v2" without the _0 returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a small int id in InnerBrLookup; ids 0 to 9 give the ten names, for
   * example 5 gives "item" and 8 gives "userInfo".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Any id outside 0 to 9 gives null here, with no exception, so callers must handle a null
    // name.
    return tmpVal;
  }

  /**
   * Returns a one-element list holding the DataBinderMapperImpl of the
   * androidx.databinding.library.baseAdapters package, the only other mapper this class names.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is built on every call, so each call returns a different object, and this
    // class keeps no reference to it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
