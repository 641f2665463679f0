/*
 * Shows a bottom sheet that lists community actions and runs the action for the row the user taps.
 * Each row has an icon and a string-resource title. The Factory packs two parallel lists of
 * integer resource ids into the fragment arguments. onCreate reads them back, and onViewCreated
 * hands them to ItemAdapter, which uses each title id as the row's stable id. Tapping a row's
 * label reads that id back from the holder and passes it to onOptionSelected, which picks the
 * action by comparing the id with known StringRes ids and then dismisses the sheet.
 */
package app.ui.sheet;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommunityItemBinding;
import app.binding.CommunitySheetBinding;
import app.res.ids.StringRes;
import app.ui.UiHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import links.PlayStoreLinks;

import java.util.ArrayList;

import net.pelrelin.vp.community.CommunityActivity;

public final class CommunitySheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    /**
     * Built through the public marker constructor, which ignores its argument and forwards to the
     * private one.
     */
    public static final Factory FACTORY = new Factory(null);
    public static final int MAX_VISIBLE = 4 * 2;
    private CommunitySheetBinding binding;
    /**
     * Title string resource ids read from the arguments. Each one also serves as the row id, so it
     * decides both the label and the action. Null until onCreate runs, and it stays null if the
     * sheet was built without arguments.
     */
    private ArrayList<Integer> titleIds;
    /**
     * Icon drawable ids, matched to titleIds by index.
     */
    private ArrayList<Integer> iconIds;

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }

        /**
         * Both lists are stored under separate keys and are read as parallel lists, so icons must
         * have at least as many entries as titles. For example, 3 titles with 2 icons fails when
         * the third row is bound.
         */
        public final CommunitySheet newInstance(ArrayList<Integer> titles, ArrayList<Integer> icons) {
            Intrinsics.checkNotNullParameter(titles, "titles");
            Intrinsics.checkNotNullParameter(icons, "icons");
            CommunitySheet communitySheet = new CommunitySheet();
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("id_resources_t", titles);
            bundle.putIntegerArrayList("id_resources_i", icons);
            communitySheet.setArguments(bundle);
            return communitySheet;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        // getIntegerArrayList returns null when the key is absent, so this field can be null even
        // when arguments exist.
        this.titleIds = args != null ? args.getIntegerArrayList("id_resources_t") : null;
        Bundle args2 = getArguments();
        this.iconIds = args2 != null ? args2.getIntegerArrayList("id_resources_i") : null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is inflated without attaching it to the container (false), because the fragment
        // attaches the returned root itself.
        this.binding = CommunitySheetBinding.inflate(layoutInflater, viewGroup, false);
        CommunitySheetBinding communitySheetBinding = this.binding;
        // throwUninitializedPropertyAccessException always throws, so the null assignment below is
        // never reached. The branch fires only if onCreateView has not stored a binding.
        if (communitySheetBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            communitySheetBinding = null;
        }
        View root = communitySheetBinding.getRoot();
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        CommunitySheetBinding communitySheetBinding = this.binding;
        if (communitySheetBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            communitySheetBinding = null;
        }
        communitySheetBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ArrayList<Integer> arrayList = this.titleIds;
        // Throws if the arguments lacked either list, so the sheet must be created through
        // Factory.newInstance.
        Intrinsics.checkNotNull(arrayList);
        ArrayList<Integer> arrayList2 = this.iconIds;
        Intrinsics.checkNotNull(arrayList2);
        ItemAdapter adapter = new ItemAdapter(arrayList, arrayList2);
        // Click dispatch depends on this. Without stable ids, ViewHolder.getItemId returns
        // RecyclerView.NO_ID (-1), and handleClick would pass -1, which matches no option. It must
        // also be set before setAdapter registers an observer, or it throws IllegalStateException.
        adapter.setHasStableIds(true);
        CommunitySheetBinding communitySheetBinding2 = this.binding;
        if (communitySheetBinding2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            communitySheetBinding2 = null;
        }
        communitySheetBinding2.recyclerView.setAdapter(adapter);
    }

    /**
     * Binds row i from titles.get(i) and icons.get(i). The title list alone decides the row count.
     */
    private final class ItemAdapter extends RecyclerView.Adapter<ItemHolder> {
        private final ArrayList<Integer> icons;
        private final ArrayList<Integer> titles;

        public ItemAdapter(ArrayList<Integer> titles, ArrayList<Integer> icons) {
            Intrinsics.checkNotNullParameter(titles, "titles");
            Intrinsics.checkNotNullParameter(icons, "icons");
            this.titles = titles;
            this.icons = icons;
        }

        @Override
        public int getItemCount() {
            return this.titles.size();
        }

        @Override
        public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            CommunitySheet communitySheet = CommunitySheet.this;
            CommunityItemBinding itemBinding = CommunityItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(...)");
            // The holder is created as an inner instance of the enclosing sheet so that its click
            // handler can reach onOptionSelected and dismiss.
            return communitySheet.new ItemHolder(itemBinding, viewGroup);
        }

        @Override
        public void onBindViewHolder(ItemHolder itemHolder, int i) {
            Intrinsics.checkNotNullParameter(itemHolder, "holder");
            AppCompatImageView icon = itemHolder.getIcon();
            Object obj = this.icons.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            // The value is a drawable resource id. An index past the end of icons throws
            // IndexOutOfBoundsException here.
            icon.setImageResource(((Number) obj).intValue());
            TextView label = itemHolder.getLabel();
            Resources resources = CommunitySheet.this.getResources();
            Object obj2 = this.titles.get(i);
            Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
            // The title id is turned into text through the fragment's Resources, so a row shows
            // the localized string, not the id.
            label.setText(resources.getString(((Number) obj2).intValue()));
        }

        @Override
        public long getItemId(int i) {
            // The row id is its title resource id; for example, a row titled StringRes.share gets
            // id StringRes.share. handleClick casts it back to int, so the value survives the
            // round trip unchanged. Duplicate title ids would give two rows the same stable id.
            return ((Number) this.titles.get(i)).intValue();
        }
    }

    /**
     * i is the title resource id of the tapped row. The chain compares it with each known
     * StringRes id in turn and runs at most one action. An id that matches none does nothing,
     * though handleClick still dismisses the sheet. Each branch checks the context or activity for
     * null, so this must run while the fragment is attached.
     */
    public final void onOptionSelected(int i, int i2) {
        Context context;
        if (i == StringRes.community) {
            context = getContext();
            Intrinsics.checkNotNull(context);
            openCommunity(context);
        } else {
            // Shared message for the not-null checks on the getString results below.
            String message = "getString(...)";
            if (i == StringRes.dashboard) {
                context = getContext();
                Intrinsics.checkNotNull(context);
                String text = getString(StringRes.google_dashboard);
                Intrinsics.checkNotNullExpressionValue(text, message);
                PlayStoreLinks.openUrl(context, text);
            } else {
                if (i == StringRes.rate_us) {
                    context = getContext();
                    Intrinsics.checkNotNull(context);
                    String text2 = getString(StringRes.google_rateus_url);
                    Intrinsics.checkNotNullExpressionValue(text2, message);
                    PlayStoreLinks.openStorePage(context, text2);
                } else if (i == StringRes.appgallery_rate_us) {
                    context = getContext();
                    Intrinsics.checkNotNull(context);
                    String text3 = getString(StringRes.appgallery_rateus_url);
                    Intrinsics.checkNotNullExpressionValue(text3, message);
                    PlayStoreLinks.openStorePage(context, text3);
                } else if (i == StringRes.share) {
                    context = getContext();
                    Intrinsics.checkNotNull(context);
                    PlayStoreLinks.shareApp(context);
                } else if (i == StringRes.open_app) {
                    // This branch passes the hosting FragmentActivity rather than a plain Context,
                    // because PlayStoreLinks.openFromActivity takes an activity.
                    FragmentActivity activity = getActivity();
                    Intrinsics.checkNotNull(activity);
                    String text4 = getString(StringRes.whatsapp_url);
                    Intrinsics.checkNotNullExpressionValue(text4, "getString(...)");
                    PlayStoreLinks.openFromActivity(activity, text4);
                } else if (i == StringRes.calculator) {
                    context = getContext();
                    Intrinsics.checkNotNull(context);
                    String text5 = getString(StringRes.whatsapp_url);
                    Intrinsics.checkNotNullExpressionValue(text5, "getString(...)");
                    UiHelper.openLink(context, text5);
                }
            }
        }
    }

    private final void openCommunity(Context context) {
        // Explicit intent naming CommunityActivity, started from the given context.
        context.startActivity(new Intent(context, CommunityActivity.class));
    }

    /**
     * Holds one row's icon and label. Only the label gets a click listener, so tapping the icon
     * alone does not select the option.
     */
    private final class ItemHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView icon;
        private final TextView label;

        public ItemHolder(CommunityItemBinding communityItemBinding, ViewGroup viewGroup) {
            super(communityItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(communityItemBinding, "binding");
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            TextView textView = communityItemBinding.label;
            Intrinsics.checkNotNullExpressionValue(textView, "text");
            this.label = textView;
            AppCompatImageView appCompatImageView = communityItemBinding.icon;
            Intrinsics.checkNotNullExpressionValue(appCompatImageView, "iconItem");
            this.icon = appCompatImageView;
            this.label.setOnClickListener(view -> {
                handleClick(CommunitySheet.this, this, view);
            });
        }

        private static final void handleClick(CommunitySheet communitySheet, ItemHolder itemHolder, View view) {
            Intrinsics.checkNotNullParameter(communitySheet, "this$0");
            Intrinsics.checkNotNullParameter(itemHolder, "this$1");
            // The action is chosen by the stable item id (the title resource id), not by position.
            // The binding position is passed as the second argument. dismiss runs only after
            // onOptionSelected has returned.
            communitySheet.onOptionSelected((int) itemHolder.getItemId(), itemHolder.getBindingAdapterPosition());
            communitySheet.dismiss();
        }

        public final AppCompatImageView getIcon() {
            return this.icon;
        }

        public final TextView getLabel() {
            return this.label;
        }
    }
}
