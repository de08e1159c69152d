/*
 * Resolves Android data-binding requests for this app's layouts. getDataBinder takes a layout
 * resource id and converts it through layoutCodes into a small internal code. Codes 1 to 50 go to
 * createFirstGroupBinding and codes 51 to 71 go to createSecondGroupBinding; each checks the root
 * view's tag and builds the matching binding class. getLayoutId works the other way, from a tag
 * string to a layout id through LayoutIdLookup, and convertBrIdToString turns a binding variable
 * id into its name through BindingNameLookup. collectDependencies gives the framework one more
 * mapper from the data-binding library, and the three tables are filled in static initializers
 * when their classes load and are only read here afterwards.
 */
package com.ellero.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ellero.app.databinding.ActivityCropBindingImpl;
import com.ellero.app.databinding.ActivityFitnessTasksBindingImpl;
import com.ellero.app.databinding.ActivityLoginBindingImpl;
import com.ellero.app.databinding.ActivityRunBindingImpl;
import com.ellero.app.databinding.ActivityRunningDoneBindingImpl;
import com.ellero.app.databinding.ActivityRunningShareBindingImpl;
import com.ellero.app.databinding.ActivityShareBackgroudBindingImpl;
import com.ellero.app.databinding.ActivityShareBindingImpl;
import com.ellero.app.databinding.ActivitySlpBindingImpl;
import com.ellero.app.databinding.AvaListItemBindingImpl;
import com.ellero.app.databinding.BackupSecetPhraseDialogBindingImpl;
import com.ellero.app.databinding.CameraDialogBindingImpl;
import com.ellero.app.databinding.DetectDialogBindingImpl;
import com.ellero.app.databinding.FitnessTaskDateItemBindingImpl;
import com.ellero.app.databinding.FragmentRunBindingImpl;
import com.ellero.app.databinding.FragmentRunMapBindingImpl;
import com.ellero.app.databinding.FragmentRunSmallBindingImpl;
import com.ellero.app.databinding.FragmentShareOneBindingImpl;
import com.ellero.app.databinding.FragmentShareThreeBindingImpl;
import com.ellero.app.databinding.ItemBannerImageBindingImpl;
import com.ellero.app.databinding.ItemRunSpeedBindingImpl;
import com.ellero.app.databinding.LayoutGpsSingalBindingImpl;
import com.ellero.app.databinding.LoadingRunViewBindingImpl;
import com.ellero.app.databinding.LoadingViewBindingImpl;
import com.ellero.app.databinding.LocationPermissionDialogBindingImpl;
import com.ellero.app.databinding.LoginCreatBindingImpl;
import com.ellero.app.databinding.LoginCreatNameBindingImpl;
import com.ellero.app.databinding.LoginDownloadBindingImpl;
import com.ellero.app.databinding.LoginDownloadChooseBindingImpl;
import com.ellero.app.databinding.LoginEntorCodeBindingImpl;
import com.ellero.app.databinding.LoginEntorCodeCreatBindingImpl;
import com.ellero.app.databinding.LoginHavefslidCreatBindingImpl;
import com.ellero.app.databinding.LoginPasskeyCreatBindingImpl;
import com.ellero.app.databinding.LoginPasswordBindingImpl;
import com.ellero.app.databinding.LoginPasswordCreatBindingImpl;
import com.ellero.app.databinding.LoginSelectAvatBindingImpl;
import com.ellero.app.databinding.LoginSelectIsoldBindingImpl;
import com.ellero.app.databinding.LoginElleroBindingImpl;
import com.ellero.app.databinding.LoginTestBindingImpl;
import com.ellero.app.databinding.LoginWrittenItemBindingImpl;
import com.ellero.app.databinding.MapboxInfoLayoutBindingImpl;
import com.ellero.app.databinding.OtherAddressDialogBindingImpl;
import com.ellero.app.databinding.RunDownAppealDialogBindingImpl;
import com.ellero.app.databinding.RunningDownBottomBindingImpl;
import com.ellero.app.databinding.RunningDownBottomGgtBindingImpl;
import com.ellero.app.databinding.RunningDownBottomGgtOwnerBindingImpl;
import com.ellero.app.databinding.ShapeTaskItemViewBindingImpl;
import com.ellero.app.databinding.ShareBackgroudItemBindingImpl;
import com.ellero.app.databinding.ShareBottomBindingImpl;
import com.ellero.app.databinding.ShareDataBindingImpl;
import com.ellero.app.databinding.ShareGgtNumBindingImpl;
import com.ellero.app.databinding.ShareGgtNumOwnerBindingImpl;
import com.ellero.app.databinding.ShareItemOneBindingImpl;
import com.ellero.app.databinding.ShareLeftBindingImpl;
import com.ellero.app.databinding.ShareRightBindingImpl;
import com.ellero.app.databinding.ShareTopBindingImpl;
import com.ellero.app.databinding.ShareTopviewBindingImpl;
import com.ellero.app.databinding.StopDiakogBindingImpl;
import com.ellero.app.databinding.TermsOfUseBindingImpl;
import com.ellero.app.databinding.TopBarBindingImpl;
import com.ellero.app.databinding.UpdataUserGenderBindingImpl;
import com.ellero.app.databinding.WalletBackupPhraseBindingImpl;
import com.ellero.app.databinding.WalletCreatPasswordBindingImpl;
import com.ellero.app.databinding.WalletDownloadPheaseBindingImpl;
import com.ellero.app.databinding.WalletGoogleAuthBindingImpl;
import com.ellero.app.databinding.WalletInputPasswordBindingImpl;
import com.ellero.app.databinding.WalletInputPhraseBindingImpl;
import com.ellero.app.databinding.WalletLoadingDialogBindingImpl;
import com.ellero.app.databinding.WalletUpdataPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper so the framework can ask it for bindings, layout ids and
 * variable names. It declares no instance fields, so every instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * The key is an R.layout resource id and the value is the internal code that the two switch
     * methods use. SparseIntArray.get returns 0 for a missing key, and no entry here stores 0, so
     * a result of 0 means the layout has no binding in this mapper. getDataBinder relies on this
     * with its res > 0 test. The constructor argument 71 is only an initial capacity.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(71);

    static {
        // A code only selects a switch case. It must be positive, unique, and equal to a case
        // label in the right group method. A new layout needs a code here, a case in that method
        // and a tag entry in LayoutIdLookup, or getDataBinder returns null for it.
        layoutCodes.put(R.layout.activity_crop, 1);
        layoutCodes.put(R.layout.activity_fitness_tasks, 2);
        layoutCodes.put(R.layout.activity_login, 3);
        layoutCodes.put(R.layout.activity_run, 4);
        layoutCodes.put(R.layout.activity_running_done, 5);
        layoutCodes.put(R.layout.activity_running_share, 6);
        layoutCodes.put(R.layout.activity_share, 7);
        layoutCodes.put(R.layout.activity_share_backgroud, 8);
        layoutCodes.put(R.layout.activity_slp, 9);
        layoutCodes.put(R.layout.ava_list_item, 10);
        layoutCodes.put(R.layout.backup_secet_phrase_dialog, 11);
        layoutCodes.put(R.layout.camera_dialog, 12);
        layoutCodes.put(R.layout.detect_dialog, 13);
        layoutCodes.put(R.layout.fitness_task_date_item, 14);
        layoutCodes.put(R.layout.fragment_run, 15);
        layoutCodes.put(R.layout.fragment_run_map, 16);
        layoutCodes.put(R.layout.fragment_run_small, 17);
        layoutCodes.put(R.layout.fragment_share_one, 18);
        layoutCodes.put(R.layout.fragment_share_three, 19);
        // Codes 20 and 21 belong to no layout, and neither switch method has a case for them, so
        // the table and the switches still agree; item_banner_image takes 22.
        layoutCodes.put(R.layout.item_banner_image, 22);
        layoutCodes.put(R.layout.item_run_speed, 23);
        layoutCodes.put(R.layout.layout_gps_singal, 24);
        layoutCodes.put(R.layout.loading_run_view, 25);
        layoutCodes.put(R.layout.loading_view, 26);
        layoutCodes.put(R.layout.location_permission_dialog, 27);
        layoutCodes.put(R.layout.login_creat, 28);
        layoutCodes.put(R.layout.login_creat_name, 29);
        layoutCodes.put(R.layout.login_download, 30);
        layoutCodes.put(R.layout.login_download_choose, 31);
        layoutCodes.put(R.layout.login_entor_code, 32);
        layoutCodes.put(R.layout.login_entor_code_creat, 33);
        layoutCodes.put(R.layout.login_havefslid_creat, 34);
        layoutCodes.put(R.layout.login_passkey_creat, 35);
        layoutCodes.put(R.layout.login_password, 36);
        layoutCodes.put(R.layout.login_password_creat, 37);
        layoutCodes.put(R.layout.login_select_avat, 38);
        layoutCodes.put(R.layout.login_select_isold, 39);
        layoutCodes.put(R.layout.login_ellero, 40);
        layoutCodes.put(R.layout.login_test, 41);
        layoutCodes.put(R.layout.login_written_item, 42);
        layoutCodes.put(R.layout.mapbox_info_layout, 43);
        layoutCodes.put(R.layout.other_address_dialog, 44);
        layoutCodes.put(R.layout.run_down_appeal_dialog, 45);
        layoutCodes.put(R.layout.running_down_bottom, 46);
        layoutCodes.put(R.layout.running_down_bottom_ggt, 47);
        layoutCodes.put(R.layout.running_down_bottom_ggt_owner, 48);
        layoutCodes.put(R.layout.shape_task_item_view, 49);
        layoutCodes.put(R.layout.share_backgroud_item, 50);
        layoutCodes.put(R.layout.share_bottom, 51);
        layoutCodes.put(R.layout.share_data, 52);
        layoutCodes.put(R.layout.share_ggt_num, 53);
        layoutCodes.put(R.layout.share_ggt_num_owner, 54);
        layoutCodes.put(R.layout.share_item_one, 55);
        layoutCodes.put(R.layout.share_left, 56);
        layoutCodes.put(R.layout.share_right, 57);
        layoutCodes.put(R.layout.share_top, 58);
        layoutCodes.put(R.layout.share_topview, 59);
        layoutCodes.put(R.layout.stop_diakog, 60);
        layoutCodes.put(R.layout.terms_of_use, 61);
        layoutCodes.put(R.layout.top_bar, 62);
        layoutCodes.put(R.layout.updata_user_gender, 63);
        layoutCodes.put(R.layout.wallet_backup_phrase, 64);
        layoutCodes.put(R.layout.wallet_creat_password, 65);
        layoutCodes.put(R.layout.wallet_download_phease, 66);
        layoutCodes.put(R.layout.wallet_google_auth, 67);
        layoutCodes.put(R.layout.wallet_input_password, 68);
        layoutCodes.put(R.layout.wallet_input_phrase, 69);
        layoutCodes.put(R.layout.wallet_loading_dialog, 70);
        // 71 is the largest code. (71 - 1) / 50 = 1, so it still falls in the second group. A code
        // of 101 or more would give group 2, which getDataBinder's switch does not handle, and the
        // result would be null.
        layoutCodes.put(R.layout.wallet_updata_password, 71);
    }

    /**
     * Builds the binding for internal codes 1 to 50. The layoutId parameter receives the code from
     * layoutCodes, not the R.layout id. Each case accepts the view only when its tag equals the
     * exact string layout/<name>_0. Any other tag, including one that is not a String, ends in
     * IllegalArgumentException, and the message shows the tag received. A code with no case falls
     * through to null.
     */
    public final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 1:
                // Calling equals on the literal works for any tag object: a non-String or a
                // different string gives false instead of a ClassCastException. Only the _0 suffix
                // is accepted, so a tag with any other suffix is rejected.
                if ("layout/activity_crop_0".equals(tag)) return new ActivityCropBindingImpl(component, view);
                // Throwing here, rather than returning null, tells apart two cases: a known layout
                // whose root view carries the wrong tag, and a layout with no binding at all,
                // which getDataBinder reports as null.
                throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_fitness_tasks_0".equals(tag)) return new ActivityFitnessTasksBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for activity_fitness_tasks is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_login_0".equals(tag)) return new ActivityLoginBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_run_0".equals(tag)) return new ActivityRunBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for activity_run is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_running_done_0".equals(tag)) return new ActivityRunningDoneBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for activity_running_done is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_running_share_0".equals(tag)) return new ActivityRunningShareBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for activity_running_share is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_share_0".equals(tag)) return new ActivityShareBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
            case 8:
                if ("layout/activity_share_backgroud_0".equals(tag)) return new ActivityShareBackgroudBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for activity_share_backgroud is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_slp_0".equals(tag)) return new ActivitySlpBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for activity_slp is invalid. Received: " + tag);
            case 10:
                if ("layout/ava_list_item_0".equals(tag)) return new AvaListItemBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for ava_list_item is invalid. Received: " + tag);
            case 11:
                if ("layout/backup_secet_phrase_dialog_0".equals(tag)) return new BackupSecetPhraseDialogBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for backup_secet_phrase_dialog is invalid. Received: " + tag);
            case 12:
                if ("layout/camera_dialog_0".equals(tag)) return new CameraDialogBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for camera_dialog is invalid. Received: " + tag);
            case 13:
                if ("layout/detect_dialog_0".equals(tag)) return new DetectDialogBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for detect_dialog is invalid. Received: " + tag);
            case 14:
                if ("layout/fitness_task_date_item_0".equals(tag)) return new FitnessTaskDateItemBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fitness_task_date_item is invalid. Received: " + tag);
            case 15:
                if ("layout/fragment_run_0".equals(tag)) return new FragmentRunBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_run is invalid. Received: " + tag);
            case 16:
                if ("layout/fragment_run_map_0".equals(tag)) return new FragmentRunMapBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_run_map is invalid. Received: " + tag);
            case 17:
                if ("layout/fragment_run_small_0".equals(tag)) return new FragmentRunSmallBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_run_small is invalid. Received: " + tag);
            case 18:
                if ("layout/fragment_share_one_0".equals(tag)) return new FragmentShareOneBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_share_one is invalid. Received: " + tag);
            case 19:
                if ("layout/fragment_share_three_0".equals(tag)) return new FragmentShareThreeBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for fragment_share_three is invalid. Received: " + tag);
            case 22:
                if ("layout/item_banner_image_0".equals(tag)) return new ItemBannerImageBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for item_banner_image is invalid. Received: " + tag);
            case 23:
                if ("layout/item_run_speed_0".equals(tag)) return new ItemRunSpeedBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for item_run_speed is invalid. Received: " + tag);
            case 24:
                if ("layout/layout_gps_singal_0".equals(tag)) return new LayoutGpsSingalBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for layout_gps_singal is invalid. Received: " + tag);
            case 25:
                if ("layout/loading_run_view_0".equals(tag)) return new LoadingRunViewBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for loading_run_view is invalid. Received: " + tag);
            case 26:
                if ("layout/loading_view_0".equals(tag)) return new LoadingViewBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for loading_view is invalid. Received: " + tag);
            case 27:
                if ("layout/location_permission_dialog_0".equals(tag)) return new LocationPermissionDialogBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for location_permission_dialog is invalid. Received: " + tag);
            case 28:
                if ("layout/login_creat_0".equals(tag)) return new LoginCreatBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for login_creat is invalid. Received: " + tag);
            case 29:
                if ("layout/login_creat_name_0".equals(tag)) return new LoginCreatNameBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for login_creat_name is invalid. Received: " + tag);
            case 30:
                if ("layout/login_download_0".equals(tag)) return new LoginDownloadBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for login_download is invalid. Received: " + tag);
            case 31:
                if ("layout/login_download_choose_0".equals(tag)) return new LoginDownloadChooseBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for login_download_choose is invalid. Received: " + tag);
            case 32:
                if ("layout/login_entor_code_0".equals(tag)) return new LoginEntorCodeBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for login_entor_code is invalid. Received: " + tag);
            case 33:
                if ("layout/login_entor_code_creat_0".equals(tag)) return new LoginEntorCodeCreatBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for login_entor_code_creat is invalid. Received: " + tag);
            case 34:
                if ("layout/login_havefslid_creat_0".equals(tag)) return new LoginHavefslidCreatBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for login_havefslid_creat is invalid. Received: " + tag);
            case 35:
                if ("layout/login_passkey_creat_0".equals(tag)) return new LoginPasskeyCreatBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for login_passkey_creat is invalid. Received: " + tag);
            case 36:
                if ("layout/login_password_0".equals(tag)) return new LoginPasswordBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for login_password is invalid. Received: " + tag);
            case 37:
                if ("layout/login_password_creat_0".equals(tag)) return new LoginPasswordCreatBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for login_password_creat is invalid. Received: " + tag);
            case 38:
                if ("layout/login_select_avat_0".equals(tag)) return new LoginSelectAvatBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for login_select_avat is invalid. Received: " + tag);
            case 39:
                if ("layout/login_select_isold_0".equals(tag)) return new LoginSelectIsoldBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for login_select_isold is invalid. Received: " + tag);
            case 40:
                if ("layout/login_ellero_0".equals(tag)) return new LoginElleroBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for login_ellero is invalid. Received: " + tag);
            case 41:
                if ("layout/login_test_0".equals(tag)) return new LoginTestBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for login_test is invalid. Received: " + tag);
            case 42:
                if ("layout/login_written_item_0".equals(tag)) return new LoginWrittenItemBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for login_written_item is invalid. Received: " + tag);
            case 43:
                if ("layout/mapbox_info_layout_0".equals(tag)) return new MapboxInfoLayoutBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for mapbox_info_layout is invalid. Received: " + tag);
            case 44:
                if ("layout/other_address_dialog_0".equals(tag)) return new OtherAddressDialogBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for other_address_dialog is invalid. Received: " + tag);
            case 45:
                if ("layout/run_down_appeal_dialog_0".equals(tag)) return new RunDownAppealDialogBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for run_down_appeal_dialog is invalid. Received: " + tag);
            case 46:
                if ("layout/running_down_bottom_0".equals(tag)) return new RunningDownBottomBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for running_down_bottom is invalid. Received: " + tag);
            case 47:
                if ("layout/running_down_bottom_ggt_0".equals(tag)) return new RunningDownBottomGgtBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for running_down_bottom_ggt is invalid. Received: " + tag);
            case 48:
                if ("layout/running_down_bottom_ggt_owner_0".equals(tag)) return new RunningDownBottomGgtOwnerBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for running_down_bottom_ggt_owner is invalid. Received: " + tag);
            case 49:
                if ("layout/shape_task_item_view_0".equals(tag)) return new ShapeTaskItemViewBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for shape_task_item_view is invalid. Received: " + tag);
            // Code 50 is the last one routed here, because (50 - 1) / 50 = 0 in integer division.
            // Code 51 gives 1 and goes to createSecondGroupBinding.
            case 50:
                if ("layout/share_backgroud_item_0".equals(tag)) return new ShareBackgroudItemBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for share_backgroud_item is invalid. Received: " + tag);
        }
        // Reached only for a code from 1 to 50 with no case above, which means 20 or 21;
        // getDataBinder passes this null straight to its caller.
        return null;
    }

    /**
     * Builds the binding for internal codes 51 to 71, with the same tag rule as
     * createFirstGroupBinding. The tag must equal layout/<name>_0 exactly or
     * IllegalArgumentException is thrown, and a code without a case returns null. getDataBinder's
     * (res - 1) / 50 fixes which codes arrive here. A case moved between the two methods without
     * changing that arithmetic would never be reached.
     */
    public final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            case 51:
                if ("layout/share_bottom_0".equals(tag)) return new ShareBottomBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for share_bottom is invalid. Received: " + tag);
            case 52:
                if ("layout/share_data_0".equals(tag)) return new ShareDataBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for share_data is invalid. Received: " + tag);
            case 53:
                if ("layout/share_ggt_num_0".equals(tag)) return new ShareGgtNumBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for share_ggt_num is invalid. Received: " + tag);
            case 54:
                if ("layout/share_ggt_num_owner_0".equals(tag)) return new ShareGgtNumOwnerBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for share_ggt_num_owner is invalid. Received: " + tag);
            case 55:
                if ("layout/share_item_one_0".equals(tag)) return new ShareItemOneBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for share_item_one is invalid. Received: " + tag);
            case 56:
                if ("layout/share_left_0".equals(tag)) return new ShareLeftBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for share_left is invalid. Received: " + tag);
            case 57:
                if ("layout/share_right_0".equals(tag)) return new ShareRightBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for share_right is invalid. Received: " + tag);
            case 58:
                if ("layout/share_top_0".equals(tag)) return new ShareTopBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for share_top is invalid. Received: " + tag);
            case 59:
                if ("layout/share_topview_0".equals(tag)) return new ShareTopviewBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for share_topview is invalid. Received: " + tag);
            case 60:
                if ("layout/stop_diakog_0".equals(tag)) return new StopDiakogBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for stop_diakog is invalid. Received: " + tag);
            case 61:
                if ("layout/terms_of_use_0".equals(tag)) return new TermsOfUseBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for terms_of_use is invalid. Received: " + tag);
            case 62:
                if ("layout/top_bar_0".equals(tag)) return new TopBarBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for top_bar is invalid. Received: " + tag);
            case 63:
                if ("layout/updata_user_gender_0".equals(tag)) return new UpdataUserGenderBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for updata_user_gender is invalid. Received: " + tag);
            case 64:
                if ("layout/wallet_backup_phrase_0".equals(tag)) return new WalletBackupPhraseBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for wallet_backup_phrase is invalid. Received: " + tag);
            case 65:
                if ("layout/wallet_creat_password_0".equals(tag)) return new WalletCreatPasswordBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for wallet_creat_password is invalid. Received: " + tag);
            case 66:
                if ("layout/wallet_download_phease_0".equals(tag)) return new WalletDownloadPheaseBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for wallet_download_phease is invalid. Received: " + tag);
            case 67:
                if ("layout/wallet_google_auth_0".equals(tag)) return new WalletGoogleAuthBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for wallet_google_auth is invalid. Received: " + tag);
            case 68:
                if ("layout/wallet_input_password_0".equals(tag)) return new WalletInputPasswordBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for wallet_input_password is invalid. Received: " + tag);
            case 69:
                if ("layout/wallet_input_phrase_0".equals(tag)) return new WalletInputPhraseBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for wallet_input_phrase is invalid. Received: " + tag);
            case 70:
                if ("layout/wallet_loading_dialog_0".equals(tag)) return new WalletLoadingDialogBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for wallet_loading_dialog is invalid. Received: " + tag);
            // 71 is the highest code layoutCodes holds, so a case beyond it would be reached only
            // if the table grew.
            case 71:
                if ("layout/wallet_updata_password_0".equals(tag)) return new WalletUpdataPasswordBindingImpl(component, view);
                throw new IllegalArgumentException("The tag for wallet_updata_password is invalid. Received: " + tag);
        }
        // Reached only if getDataBinder sends a code from 51 to 100 with no case here. With the
        // current table every code in that range that can arrive has a case.
        return null;
    }

    /**
     * Returns a new list on each call holding one mapper from the data-binding library's
     * baseAdapters package, which the framework consults as a dependency of this one. The list
     * capacity of 1 matches the single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Looks the id up in BindingNameLookup.idToName. SparseArray.get returns null for an id
     * outside 0 to 23, so an unknown id gives null rather than an exception. For example, 6 gives
     * loginvm and 0 gives _all.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BindingNameLookup.idToName.get(localId);
    }

    /**
     * Entry point for a single root view. Example: R.layout.share_data maps to code 52. The tag is
     * then read, and (52 - 1) / 50 = 1 selects createSecondGroupBinding, whose case 52 returns a
     * ShareDataBindingImpl when the tag is layout/share_data_0. An unknown layout id yields null
     * without the view being touched.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A missing key reads back as 0, which the next test treats as a layout with no binding.
        int res = layoutCodes.get(layoutId);
        if (res > 0) {
            // The tag is read only after the layout is found in layoutCodes, so views of other
            // layouts are never checked for a tag.
            Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding, so this
            // fails at once instead of returning null. It throws RuntimeException, while a wrong
            // non-null tag gets IllegalArgumentException from the group methods.
            if (tag == null) throw new RuntimeException("view must have a tag");
            // Integer division groups codes in blocks of 50: codes 1 to 50 give 0 and codes 51 to
            // 100 give 1. Subtracting 1 first keeps code 50 in group 0. Without it, 50 / 50 = 1
            // would send code 50 to createSecondGroupBinding, which has no case for it and would
            // return null.
            switch ((res - 1) / 50) {
                case 0:
                    // Passes the internal code res, not layoutId, because the cases in both group
                    // methods are labelled by code.
                    return createFirstGroupBinding(component, view, res, tag);
                case 1:
                    return createSecondGroupBinding(component, view, res, tag);
            }
        }
        // Also reached if the group number is neither 0 nor 1, which would need a code above 100.
        return null;
    }

    /**
     * Overload for a layout with several root views. It never builds a binding. It returns null
     * when the array is null or empty, when the layout is not in layoutCodes, or when the first
     * view has a tag. It throws only when the layout is known and the first view's tag is null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        // The conditions are tested left to right, so view[0] is read only after the array is
        // known to be non-null and non-empty. Only view[0] is inspected; the other elements never
        // are.
        if(view == null || view.length == 0 || layoutCodes.get(layoutId) <= 0 || view[0].getTag() != null) return null;
        // Uses the same message as the single-view overload, so both report a missing tag the same
        // way.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Reverse lookup from a tag string, such as layout/top_bar_0, to the R.layout id for top_bar.
     * Returns 0 for a null tag or for a tag not in LayoutIdLookup. A 0 passed on to getDataBinder
     * finds no entry in layoutCodes and gives null.
     */
    @Override
    public int getLayoutId(String tag) {
        Integer num;
        // The null test comes first, so the map is never queried with a null key. The lookup
        // result is stored and tested in the same expression, so a missing key is caught here;
        // otherwise num.intValue() would throw NullPointerException.
        if (tag == null || (num = LayoutIdLookup.tagToLayoutId.get(tag)) == null) {
            return 0;
        }
        return num.intValue();
    }

    /**
     * Holds the names of the binding variables by id, for convertBrIdToString. The ids run without
     * gaps from 0 to 23. Entry 0 is _all, the name the data-binding library gives to the id that
     * stands for every variable at once.
     */
    public static class BindingNameLookup {
        /**
         * SparseArray with an initial capacity of 24, one slot per id. The static block below
         * fills it when the class is first used, and only convertBrIdToString reads it.
         */
        public static final SparseArray<String> idToName = new SparseArray<>(24);

        static {
            // Example: convertBrIdToString(11) returns runVM and convertBrIdToString(23) returns
            // weekbean; 24 or a negative id is absent and returns null.
            idToName.put(0, "_all");
            idToName.put(1, "avatBean");
            idToName.put(2, "backVM");
            idToName.put(3, "detectdialogvm");
            idToName.put(4, "fitnessvm");
            idToName.put(5, "lisener");
            idToName.put(6, "loginvm");
            idToName.put(7, "mapboxinfodialogvm");
            idToName.put(8, "runDownAppelVM");
            idToName.put(9, "runMapVm");
            idToName.put(10, "runSpeedItemBean");
            idToName.put(11, "runVM");
            idToName.put(12, "rundoneVM");
            idToName.put(13, "rundownbottomvm");
            idToName.put(14, "selectPostion");
            idToName.put(15, "shareCropVM");
            idToName.put(16, "shareVM");
            idToName.put(17, "shareleftvm");
            idToName.put(18, "sharerightvm");
            idToName.put(19, "sharetopvm");
            idToName.put(20, "sharevm");
            idToName.put(21, "tobarVM");
            idToName.put(22, "walletvm");
            idToName.put(23, "weekbean");
        }
    }

    /**
     * Table from tag string to layout id, used by getLayoutId. Each key is the exact tag string
     * that one switch case accepts. Each value is the R.layout id that layoutCodes maps to that
     * case's code. A layout added to layoutCodes needs its tag here too, or getLayoutId returns 0
     * for it.
     */
    public static class LayoutIdLookup {
        /**
         * HashMap with an initial capacity of 71. Keys are compared as exact, case-sensitive
         * strings, so a tag that differs in case or suffix is not found and getLayoutId returns 0.
         */
        public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(71);
        static {
            // Entries follow the same order as layoutCodes, so the two tables can be compared line
            // by line when a layout is added or renamed.
            tagToLayoutId.put("layout/activity_crop_0", R.layout.activity_crop);
            tagToLayoutId.put("layout/activity_fitness_tasks_0", R.layout.activity_fitness_tasks);
            tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
            tagToLayoutId.put("layout/activity_run_0", R.layout.activity_run);
            tagToLayoutId.put("layout/activity_running_done_0", R.layout.activity_running_done);
            tagToLayoutId.put("layout/activity_running_share_0", R.layout.activity_running_share);
            tagToLayoutId.put("layout/activity_share_0", R.layout.activity_share);
            tagToLayoutId.put("layout/activity_share_backgroud_0", R.layout.activity_share_backgroud);
            tagToLayoutId.put("layout/activity_slp_0", R.layout.activity_slp);
            tagToLayoutId.put("layout/ava_list_item_0", R.layout.ava_list_item);
            tagToLayoutId.put("layout/backup_secet_phrase_dialog_0", R.layout.backup_secet_phrase_dialog);
            tagToLayoutId.put("layout/camera_dialog_0", R.layout.camera_dialog);
            tagToLayoutId.put("layout/detect_dialog_0", R.layout.detect_dialog);
            tagToLayoutId.put("layout/fitness_task_date_item_0", R.layout.fitness_task_date_item);
            tagToLayoutId.put("layout/fragment_run_0", R.layout.fragment_run);
            tagToLayoutId.put("layout/fragment_run_map_0", R.layout.fragment_run_map);

            tagToLayoutId.put("layout/fragment_run_small_0", R.layout.fragment_run_small);

            tagToLayoutId.put("layout/fragment_share_one_0", R.layout.fragment_share_one);

            tagToLayoutId.put("layout/fragment_share_three_0", R.layout.fragment_share_three);

            tagToLayoutId.put("layout/item_banner_image_0", R.layout.item_banner_image);

            tagToLayoutId.put("layout/item_run_speed_0", R.layout.item_run_speed);

            tagToLayoutId.put("layout/layout_gps_singal_0", R.layout.layout_gps_singal);

            tagToLayoutId.put("layout/loading_run_view_0", R.layout.loading_run_view);

            tagToLayoutId.put("layout/loading_view_0", R.layout.loading_view);

            tagToLayoutId.put("layout/location_permission_dialog_0", R.layout.location_permission_dialog);

            tagToLayoutId.put("layout/login_creat_0", R.layout.login_creat);

            tagToLayoutId.put("layout/login_creat_name_0", R.layout.login_creat_name);

            tagToLayoutId.put("layout/login_download_0", R.layout.login_download);

            tagToLayoutId.put("layout/login_download_choose_0", R.layout.login_download_choose);

            tagToLayoutId.put("layout/login_entor_code_0", R.layout.login_entor_code);

            tagToLayoutId.put("layout/login_entor_code_creat_0", R.layout.login_entor_code_creat);

            tagToLayoutId.put("layout/login_havefslid_creat_0", R.layout.login_havefslid_creat);

            tagToLayoutId.put("layout/login_passkey_creat_0", R.layout.login_passkey_creat);

            tagToLayoutId.put("layout/login_password_0", R.layout.login_password);

            tagToLayoutId.put("layout/login_password_creat_0", R.layout.login_password_creat);

            tagToLayoutId.put("layout/login_select_avat_0", R.layout.login_select_avat);

            tagToLayoutId.put("layout/login_select_isold_0", R.layout.login_select_isold);

            tagToLayoutId.put("layout/login_ellero_0", R.layout.login_ellero);

            tagToLayoutId.put("layout/login_test_0", R.layout.login_test);

            tagToLayoutId.put("layout/login_written_item_0", R.layout.login_written_item);

            tagToLayoutId.put("layout/mapbox_info_layout_0", R.layout.mapbox_info_layout);

            tagToLayoutId.put("layout/other_address_dialog_0", R.layout.other_address_dialog);

            tagToLayoutId.put("layout/run_down_appeal_dialog_0", R.layout.run_down_appeal_dialog);

            tagToLayoutId.put("layout/running_down_bottom_0", R.layout.running_down_bottom);

            tagToLayoutId.put("layout/running_down_bottom_ggt_0", R.layout.running_down_bottom_ggt);

            tagToLayoutId.put("layout/running_down_bottom_ggt_owner_0", R.layout.running_down_bottom_ggt_owner);

            tagToLayoutId.put("layout/shape_task_item_view_0", R.layout.shape_task_item_view);

            tagToLayoutId.put("layout/share_backgroud_item_0", R.layout.share_backgroud_item);

            tagToLayoutId.put("layout/share_bottom_0", R.layout.share_bottom);

            tagToLayoutId.put("layout/share_data_0", R.layout.share_data);

            tagToLayoutId.put("layout/share_ggt_num_0", R.layout.share_ggt_num);

            tagToLayoutId.put("layout/share_ggt_num_owner_0", R.layout.share_ggt_num_owner);

            tagToLayoutId.put("layout/share_item_one_0", R.layout.share_item_one);

            tagToLayoutId.put("layout/share_left_0", R.layout.share_left);

            tagToLayoutId.put("layout/share_right_0", R.layout.share_right);

            tagToLayoutId.put("layout/share_top_0", R.layout.share_top);

            tagToLayoutId.put("layout/share_topview_0", R.layout.share_topview);

            tagToLayoutId.put("layout/stop_diakog_0", R.layout.stop_diakog);

            tagToLayoutId.put("layout/terms_of_use_0", R.layout.terms_of_use);

            tagToLayoutId.put("layout/top_bar_0", R.layout.top_bar);

            tagToLayoutId.put("layout/updata_user_gender_0", R.layout.updata_user_gender);

            tagToLayoutId.put("layout/wallet_backup_phrase_0", R.layout.wallet_backup_phrase);

            tagToLayoutId.put("layout/wallet_creat_password_0", R.layout.wallet_creat_password);

            tagToLayoutId.put("layout/wallet_download_phease_0", R.layout.wallet_download_phease);

            tagToLayoutId.put("layout/wallet_google_auth_0", R.layout.wallet_google_auth);

            tagToLayoutId.put("layout/wallet_input_password_0", R.layout.wallet_input_password);

            tagToLayoutId.put("layout/wallet_input_phrase_0", R.layout.wallet_input_phrase);
            tagToLayoutId.put("layout/wallet_loading_dialog_0", R.layout.wallet_loading_dialog);

            // Last entry. Its key matches the tag that case 71 of createSecondGroupBinding
            // expects, and its value is the layout id that layoutCodes maps to 71.
            tagToLayoutId.put("layout/wallet_updata_password_0", R.layout.wallet_updata_password);
        }
    }

}
