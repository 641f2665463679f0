package offerlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ElmeRen.R;

import java.util.ArrayList;
import java.util.List;

import net.pelrelin.vp.model.DescriptionOfferModel;
import net.pelrelin.vp.model.GroupOfferModel;
import net.pelrelin.vp.model.OfferModel;
import net.pelrelin.vp.model.base.IBaseOfferModel;
import net.pelrelin.vp.presentations.ui.offer.SubscriptionListener;

/**
 * The offers list of OfferActivity: an offer card for each OfferModel (its title, icon, short
 * description and a button for each period it offers), a header for each GroupOfferModel and a
 * card for each DescriptionOfferModel. The clicks go to the SubscriptionListener with the store id
 * they buy; the activity checks that purchases are possible.
 */
public final class OfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_OFFER = 0;
    private static final int TYPE_DESCRIPTION = 1;
    private static final int TYPE_GROUP = 2;

    private final SubscriptionListener listener;
    private List<IBaseOfferModel<?>> items = new ArrayList<>();

    public OfferAdapter(SubscriptionListener listener) {
        this.listener = listener;
    }

    /** Shows the new rows; a row that compares equal to the one at the same place is not rebound. */
    public void submitItems(List<IBaseOfferModel<?>> newItems) {
        final List<IBaseOfferModel<?>> oldItems = items;
        final List<IBaseOfferModel<?>> next = newItems == null ? new ArrayList<>() : newItems;
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                IBaseOfferModel<?> a = oldItems.get(oldPosition);
                IBaseOfferModel<?> b = next.get(newPosition);
                return a.getClass() == b.getClass() && a.getId() == b.getId() && a.getGId().equals(b.getGId());
            }

            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                IBaseOfferModel a = oldItems.get(oldPosition);
                return a.compare(next.get(newPosition));
            }
        });
        items = next;
        diff.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        IBaseOfferModel<?> item = items.get(position);
        if (item instanceof OfferModel) {
            return TYPE_OFFER;
        }
        if (item.getItemType() == IBaseOfferModel.Companion.getDESCRIPTION()) {
            return TYPE_DESCRIPTION;
        }
        return TYPE_GROUP;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_OFFER) {
            return new OfferHolder(inflater.inflate(R.layout.offer_item_v2, parent, false));
        }
        if (viewType == TYPE_DESCRIPTION) {
            return new TextHolder(inflater.inflate(R.layout.offer_subscription_description, parent, false), R.id.offer_description_name);
        }
        return new TextHolder(inflater.inflate(R.layout.offer_group_item, parent, false), R.id.offer_group_name);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        IBaseOfferModel<?> item = items.get(position);
        if (holder instanceof OfferHolder) {
            ((OfferHolder) holder).bind((OfferModel) item);
        } else if (item instanceof DescriptionOfferModel) {
            ((TextHolder) holder).text.setText(((DescriptionOfferModel) item).getName());
        } else if (item instanceof GroupOfferModel) {
            ((TextHolder) holder).text.setText(((GroupOfferModel) item).getName());
        }
    }

    private static final class TextHolder extends RecyclerView.ViewHolder {
        final TextView text;

        TextHolder(View view, int textId) {
            super(view);
            text = view.findViewById(textId);
        }
    }

    private final class OfferHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView title;
        private final TextView description;
        private final Button monthButton;
        private final TextView monthText;
        private final Button threeMonthButton;
        private final TextView threeMonthText;
        private final Button yearButton;
        private final TextView yearText;

        OfferHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.offer_item_icon);
            title = view.findViewById(R.id.offer_item_title);
            description = view.findViewById(R.id.offer_item_description);
            monthButton = view.findViewById(R.id.offer_item_month_button);
            monthText = view.findViewById(R.id.offer_item_month_text);
            threeMonthButton = view.findViewById(R.id.offer_item_three_month_button);
            threeMonthText = view.findViewById(R.id.offer_item_three_month_text);
            yearButton = view.findViewById(R.id.offer_item_year_button);
            yearText = view.findViewById(R.id.offer_item_year_text);
        }

        void bind(final OfferModel offer) {
            if (offer.getIcon() != 0) {
                icon.setImageResource(offer.getIcon());
            }
            icon.setVisibility(offer.getIcon() != 0 ? View.VISIBLE : View.GONE);
            title.setText(offer.getTitle());
            description.setText(offer.getShortDescriptions_1());
            itemView.setOnClickListener(v -> listener.onOfferClick(offer));

            // The month button buys the month id (or the offer's own id); a one-time offer is a product.
            final String monthId = offer.getMonthId().isEmpty() ? offer.getGId() : offer.getMonthId();
            showPeriod(monthButton, monthText, offer.getButtonTextMonth(), offer.getTextMonthDescr(), !monthId.isEmpty(), v -> {
                if (offer.getType() == OfferModel.Type.PURCHASE) {
                    listener.onProductClick(monthId);
                } else {
                    listener.onSubscriptionClick(monthId);
                }
            });
            showPeriod(threeMonthButton, threeMonthText, offer.getButtonText3Month(), offer.getText3MonthDescr(),
                    !offer.getThreeMonthId().isEmpty(), v -> listener.onSecondarySubscriptionClick(offer.getThreeMonthId()));
            showPeriod(yearButton, yearText, offer.getButtonTextYear(), offer.getTextYearDescr(),
                    !offer.getYearId().isEmpty(), v -> listener.onTertiarySubscriptionClick(offer.getYearId()));
        }

        /** A period is shown only when the offer has its id and a price text for its button. */
        private void showPeriod(Button button, TextView text, String buttonText, String description, boolean offered, View.OnClickListener click) {
            boolean shown = offered && !buttonText.isEmpty();
            button.setVisibility(shown ? View.VISIBLE : View.GONE);
            text.setVisibility(shown && !description.isEmpty() ? View.VISIBLE : View.GONE);
            button.setText(buttonText);
            text.setText(description);
            button.setOnClickListener(shown ? click : null);
        }
    }
}
