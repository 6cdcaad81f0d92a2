/*
 * Feeds a channel's content grid from a flat list of typed rows that the list view draws one per
 * position. setMode replaces all rows with a single loading or retry row. Alternatively, clearData
 * followed by addItem calls builds a header row, then a data row and a date separator row for each
 * programme. getView picks a layout from each row's RowType and recycles views through per-type
 * holders. It sizes images and header padding from the screen width fixed at construction, and a
 * retry row passes its clicks to the listener held by the base class.
 */
package com.valbelio.itvplayer.adapters;

import air.ITVMobilePlayer.R;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.valbelio.itvplayer.fragments.BaseFragment;
import com.valbelio.itvplayer.utils.DateHelper;
import com.valbelio.itvplayer.utils.ImageManager;
import com.valbelio.itvplayer.utils.ImageUtils;
import com.valbelio.itvplayer.views.ItvTextView;
import com.valbelio.itvplayer.views.KerningTextView;
import com.valbelio.itvplayerlibrary.shared.api.common.ViewItemData;
import com.valbelio.itvplayerlibrary.shared.properties.PropertiesReader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ChannelContentGridAdapter extends BaseGridAdapter {

    private static final String TAG = ChannelContentGridAdapter.class.getSimpleName();

    /**
     * Read once when the class loads; Integer.parseInt throws NumberFormatException if the
     * property is absent, which fails class initialisation.
     */
    private static final int DAYS_LIMIT = Integer.parseInt(PropertiesReader.getInstance().getProperty("max_channel_feed_length"));

    /* indicates the first header item for today or yesterday */
    private static final int FIRST_HEADER_INDEX = 0;
    /* indicates the second header for more programme */
    private static final int SECOND_HEADER_INDEX = 1;

    private final Context context;
    /**
     * Tracks which of the recently and more headers getHeaderLabel has handed out: 0 for none, 1
     * after recently, 2 once more is given. It is only changed there and only counts upward.
     */
    private int headerCount;

    /**
     * Header side padding as a percentage of width, chosen by getSidePaddingPx by screen width in
     * dp: below 533, below 600, below 720, and 720 or more.
     */
    private static final double SIDE_PADDING_PERCENT_320 = 5;
    private static final double SIDE_PADDING_PERCENT_533 = 7;
    private static final double SIDE_PADDING_PERCENT_600 = 10.67;
    private static final double SIDE_PADDING_PERCENT_720 = 13.33;

    /**
     * Grid item width as a percentage of screen width, chosen by resolveGridItemWidth: below 600
     * dp, below 720 dp, and 720 dp or more.
     */
    private static final double GRID_ITEM_PERCENT_320 = 42.5;
    private static final double GRID_ITEM_PERCENT_600 = 38;
    private static final double GRID_ITEM_PERCENT_720 = 35.56;

    /**
     * Computed once in the constructor, so a later change of screen width does not resize items.
     */
    private final int gridItemWidth;
    private final ImageUtils imageUtils;

    private final int textColorResourceId;

    /**
     * Rows in display order; the list view's positions index straight into this list.
     */
    private final ArrayList<ListItem> listItems = new ArrayList<>();

    /**
     * Values for the constructor's offset argument, which is added on top of one.
     */
    public static final int DATA_ITEM_OFFSET_DEFAULT = 0;
    public static final int DATA_ITEM_OFFSET_WITH_INVISIBLE_HEADER = 1;

    /**
     * Set only in the constructor to one plus the argument: 1 for DEFAULT, 2 for
     * WITH_INVISIBLE_HEADER.
     */
    private int dataItemOffset;

    public ChannelContentGridAdapter(Context aContext, int aTextColorResourceId, int aDataItemOffset, ImageUtils imageUtils) {
        context = aContext;
        // Must be assigned before resolveGridItemWidth runs, because the width is read through
        // imageUtils.
        this.imageUtils = imageUtils;
        // The context is cast to Activity here, so any other Context throws ClassCastException.
        this.gridItemWidth = resolveGridItemWidth((Activity) aContext);
        textColorResourceId = aTextColorResourceId;
        dataItemOffset = DATA_ITEM_OFFSET_WITH_INVISIBLE_HEADER;

        dataItemOffset += aDataItemOffset;
    }

    /**
     * Formats the calendar's time as two digits each of day, month and year with no separators, in
     * the UK locale.
     */
    private String getCalenderString(GregorianCalendar today) {
        SimpleDateFormat sdf = new SimpleDateFormat("ddMMyy", Locale.UK);
        return sdf.format(today.getTime());
    }


    /**
     * Always empties the list first. LOADING and ERROR each leave exactly one row and notify
     * observers. Any other state leaves the list empty without notifying, and addItem does not
     * notify either, so the refresh after adding items must come from the caller.
     */
    public void setMode(BaseFragment.ViewState newViewState) {
        listItems.clear();
        switch (newViewState) {
            case LOADING: {
                ListItem newItem = new ListItem(RowType.LOADING, null, null);
                listItems.add(newItem);
                notifyDataSetChanged();
                break;
            }

            case ERROR: {
                ListItem newItem = new ListItem(RowType.RETRY, null, null);
                listItems.add(newItem);
                notifyDataSetChanged();
                break;
            }

            default: {
                break;
            }

        }
    }

    /**
     * Empties the rows without notifying and without resetting headerCount; the next addItem then
     * sees an empty list and adds a header.
     */
    public void clearData() {
        listItems.clear();
    }

    /**
     * A header is added only when the list is empty, and getHeaderLabel is asked with futureDay
     * true, so it returns the ad label and is never null. Example: three calls on an empty list
     * give header, data, separator, data, separator, data, separator, which is seven rows. If
     * setMode(LOADING) ran last, its row keeps the list non-empty, so no header is added and the
     * loading row stays first.
     */
    public void addItem(ViewItemData data) {

        if (listItems.isEmpty()) {
            String headerPrefix = getHeaderLabel(data.getLastBroadcastDate(), true);
            if (headerPrefix != null) {
                if(!listItems.isEmpty()){
                    listItems.remove(listItems.size()-1);
                    ListItem newItem = new ListItem(RowType.HORIZONTAL_SEPARATOR, null, getFirstHeaderContentString(true));
                    listItems.add(newItem);                    
                }
                ListItem newItem = new ListItem(RowType.SECTION_HEADER, data, headerPrefix);
                listItems.add(newItem);
            }
        }

        ListItem newItem = new ListItem(RowType.DATA, data, null);
        listItems.add(newItem);
        // The separator's label is the broadcast date formatted by DateHelper, the same text
        // ListItem.getHeaderText returns for a DATA row.
        ListItem newItem1 = new ListItem(RowType.SEPARATOR, null, DateHelper.getITVFormattedDateWithWeekDayNoYearString(data.getLastBroadcastDate(), false));
        listItems.add(newItem1);
    }




    /*
     * this method is used to decide which header needs to be shown, 2 headers can be shown: - recently => today, yesterday - more => more of the same
     * programme
     */
    private String getHeaderLabel(Calendar lastBroadcastDay, boolean futureDay) {
        // With futureDay true, the ad label is returned at once and headerCount is left unchanged.
        if (futureDay) {
            return context.getResources().getString(R.string.channel_header_ad);
        }

        // Otherwise headerCount moves from 0 towards 2. At 0, a today-or-yesterday date gives
        // recently and sets 1, and any other date gives more and jumps to 2. At 1, a date that is
        // not yesterday gives more and sets 2. At 2, or at 1 with yesterday, the method falls
        // through to null, meaning no header.
        if (headerCount == FIRST_HEADER_INDEX) {
            // if there is no data, add header recently or more
            if (DateHelper.isEitherYesterdayOrToday(lastBroadcastDay)) {
                headerCount++;
                return context.getResources().getString(R.string.channel_header_recently);
            } else {
                headerCount++;
                headerCount++;
                return context.getResources().getString(R.string.channel_header_more);
            }
        } else if (headerCount == SECOND_HEADER_INDEX) {
            // if moved to a third day, and there is only one header, add the second header
            if (!DateHelper.isYesterday(lastBroadcastDay)) {
                headerCount++;
                return context.getResources().getString(R.string.channel_header_more);
            }
        }
        // otherwise no header needs to be shown
        return null;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Object getItem(int aPosition) {
        return listItems.get(aPosition);
    }

    public ViewItemData getItemData(int aPosition) {
        // Gives the programme only for a DATA row inside the list; header, separator, loading and
        // retry rows, and positions past the end, give null, while a negative position still
        // throws.
        return aPosition < listItems.size() && listItems.get(aPosition).getType() == RowType.DATA ? listItems.get(aPosition).data : null;
    }

    @Override
    public long getItemId(int aPosition) {
        return 0;
    }


    @Override
    public int getViewTypeCount() {
        return RowType.values().length;
    }

    @Override
    public int getItemViewType(int position) {
        return listItems.get(position).type.ordinal();
    }

    @Override
    public boolean isEnabled(int position) {
        // Only DATA rows can be selected or clicked; headers, separators, loading and retry rows
        // are inert.
        return getItemViewType(position) == RowType.DATA.ordinal();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Turns the ordinal back into its RowType, the inverse of getItemViewType.
        RowType type = RowType.values()[getItemViewType(position)];

        switch (type) {
            case DATA: {

                // Setup runs only for a freshly inflated view; a recycled DATA view keeps the
                // width and holder from its first inflation, and the width never changes per
                // adapter.
                if (v == null) {

                    v = inflater.inflate(R.layout.channel_content_grid, null);

                    ImageView image = (ImageView) v.findViewById(R.id.channel_content_grid_image);

                    // This cast needs the image's parent in the layout to be a LinearLayout; the
                    // image takes the grid item width from resolveGridItemWidth.
                    android.widget.LinearLayout.LayoutParams gridParams = (android.widget.LinearLayout.LayoutParams) image.getLayoutParams();
                    gridParams.width = getGridItemWidth();
                    image.setLayoutParams(gridParams);

                    RelativeLayout textsLayout = (RelativeLayout) v.findViewById(R.id.channel_content_grid_layout_texts);

                    android.widget.LinearLayout.LayoutParams textsParams = (android.widget.LinearLayout.LayoutParams) textsLayout.getLayoutParams();
                    // The text block gets the same width so it lines up under the image.
                    textsParams.width = getGridItemWidth();
                    textsLayout.setLayoutParams(textsParams);

                    ItvTextView time = (ItvTextView) v.findViewById(R.id.channel_content_grid_time);

                    ItvTextView title = (ItvTextView) v.findViewById(R.id.channel_content_grid_title);

                    ImageView guidanceIcon = (ImageView) v.findViewById(R.id.channel_content_guidance_icon);

                    ItemHolderData h = new ItemHolderData(image, time, title, guidanceIcon);
                    v.setTag(h);

                }

                ItemHolderData h = (ItemHolderData) v.getTag();

                // A position past the list end leaves the view returned unbound.
                if (listItems.size() > position) {

                    ImageView image = h.getImageView();
                    ViewItemData itemData = listItems.get(position).data;
                    // The image loader is given the same width the image view was set to.
                    ImageManager.getCurrentInstance().loadImage(image, itemData.getImageUrl(), getGridItemWidth());

                    ItvTextView title = h.getTitle();
                    title.setText(itemData.getProgrammeTitle());
                    // The title colour comes from the resource id passed to the constructor.
                    title.setTextColor(context.getResources().getColor(textColorResourceId));

                    v.setContentDescription(generateItemContentDescription(context, itemData));
                    // The guidance icon is hidden on every bind, and the time view is not filled.
                    h.getGuidanceIcon().setVisibility(View.GONE);
                }

                break;
            }
            case SECTION_HEADER: {
                if (v == null) {
                    v = inflater.inflate(R.layout.row_channel_list_section_header, null);
                    ItvTextView headerText = (ItvTextView) v.findViewById(R.id.channel_section_header_text);
                    // The screen width is passed as the page width, so the dp band and the
                    // percentage use the same number.
                    int sidePaddingPX = getSidePaddingPx(imageUtils.getScreenWidthInPixels());
                    headerText.setPadding(sidePaddingPX, 0, sidePaddingPX, 0);

                    ItemHolderHeader h;
                    h = new ItemHolderHeader(headerText);
                    v.setTag(h);
                }
                ItemHolderHeader h = (ItemHolderHeader) v.getTag();
                if (listItems.size() > position) {
                    ItvTextView header = h.getHeader();
                    header.setText(listItems.get(position).headerText);

                    // The header text doubles as the spoken content description.
                    v.setContentDescription(listItems.get(position).headerText);
                }

                break;

            }
            // Separator rows carry no data to bind; their layout alone draws them.
            case SEPARATOR: {
                if (v == null) {
                    v = inflater.inflate(R.layout.row_channel_list_separator, null);
                }
                break;
            }
            case HORIZONTAL_SEPARATOR: {
                if (v == null) {
                    v = inflater.inflate(R.layout.row_channel_list_horizontal_separator, null);
                }
                break;
            }

            case LOADING: {

                if (v == null) {
                    v = inflater.inflate(R.layout.row_list_loading, null);
                }
                break;
            }

            case RETRY: {
                if (v == null) {
                    v = inflater.inflate(R.layout.row_list_retry, null);

                    KerningTextView retryButton = (KerningTextView) v.findViewById(R.id.retry_button);
                    retryButton.setText(context.getString(R.string.retry));

                    // The listener is looked up when the button is pressed, not when the row is
                    // built, so one set or replaced later still receives the press; with none set,
                    // the click does nothing.
                    retryButton.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            if (getOnRetryButtonListener() != null) {
                                getOnRetryButtonListener().onRetryPressed();
                            }
                        }
                    });

                    KerningTextView message = (KerningTextView) v.findViewById(R.id.retry_message);
                    message.setText(context.getString(R.string.retry_message));
                }

                break;
            }
        }

        return v;
    }

    // we have to adjust layouts of content to take all size classes into account
    private int resolveGridItemWidth(Activity activity) {
        // Picks a percentage from the screen width in dp, applies it to the width in pixels and
        // truncates. Example: a 1080 px screen under 600 dp gives 1080 × 42.5 / 100 = 459 px.
        int screenWidth = imageUtils.getScreenWidthInPixels();
        if (imageUtils.pxToDp(screenWidth) < 600) {
            return (int) ((screenWidth * GRID_ITEM_PERCENT_320) / 100);
        } else if (imageUtils.pxToDp(screenWidth) < 720) {
            return (int) ((screenWidth * GRID_ITEM_PERCENT_600) / 100);
        } else {
            return (int) ((screenWidth * GRID_ITEM_PERCENT_720) / 100);
        }
    }

    /**
     * The band comes from the screen width in dp, but the percentage is applied to pageWidthPx.
     * Example: a 1440 px page on a screen 720 dp or wider gives 1440 × 13.33 / 100 = 191.95,
     * truncated to 191.
     */
    private int getSidePaddingPx(int pageWidthPx) {
        int sidePaddingPx;
        int screenWidth = imageUtils.getScreenWidthInPixels();

        if (imageUtils.pxToDp(screenWidth) < 533) {
            sidePaddingPx = (int) ((pageWidthPx * SIDE_PADDING_PERCENT_320) / 100);
        } else if (imageUtils.pxToDp(screenWidth) < 600) {
            sidePaddingPx = (int) ((pageWidthPx * SIDE_PADDING_PERCENT_533) / 100);
        } else if (imageUtils.pxToDp(screenWidth) < 720) {
            sidePaddingPx = (int) ((pageWidthPx * SIDE_PADDING_PERCENT_600) / 100);
        } else {
            sidePaddingPx = (int) ((pageWidthPx * SIDE_PADDING_PERCENT_720) / 100);
        }
        return sidePaddingPx;
    }

    private int getGridItemWidth() {
        return gridItemWidth;
    }

    /**
     * Caches the header text view as the tag of a SECTION_HEADER row.
     */
    private class ItemHolderHeader {
        private final ItvTextView header;

        public ItemHolderHeader(ItvTextView header) {
            this.header = header;
        }

        public ItvTextView getHeader() {
            return header;
        }
    }

    /**
     * Caches a DATA row's child views as its tag, so rebinding skips findViewById.
     */
    private class ItemHolderData {
        private final ImageView imageView;
        private final ItvTextView time;
        private final ItvTextView title;
        private final ImageView guidanceIcon;

        public ItemHolderData(ImageView imageView, ItvTextView time, ItvTextView title, ImageView guidanceIcon) {
            this.imageView = imageView;
            this.time = time;
            this.title = title;
            this.guidanceIcon = guidanceIcon;
        }

        public ImageView getImageView() {
            return imageView;
        }

        public ItvTextView getTime() {
            return time;
        }

        public ItvTextView getTitle() {
            return title;
        }

        public ImageView getGuidanceIcon() {
            return guidanceIcon;
        }

    }

    /**
     * One row: its type, the programme for DATA rows, and a label for header and separator rows;
     * loading and retry rows carry neither.
     */
    public class ListItem {
        private final RowType type;
        private final ViewItemData data;
        private final String headerText;

        public ListItem(RowType type, ViewItemData data, String headerText) {
            this.type = type;
            this.data = data;
            this.headerText = headerText;
        }

        public String getHeaderText() {
            // Header and separator rows return their stored label, DATA rows compute the formatted
            // broadcast date from their programme, and loading and retry rows give an empty
            // string.
            if (type == RowType.SECTION_HEADER || type == RowType.SEPARATOR || type == RowType.HORIZONTAL_SEPARATOR) {
                return headerText;
            } else if (type == RowType.DATA) {
                return DateHelper.getITVFormattedDateWithWeekDayNoYearString(data.getLastBroadcastDate(), false);
            } else {
                return "";
            }
        }

        public RowType getType() {
            return type;
        }

        public ViewItemData getData() {
            return data;
        }
    }

    /**
     * True gives the ad label; false gives the recently label.
     */
    private String getFirstHeaderContentString(boolean futureDay) {
        if (futureDay) {
            return context.getResources().getString(R.string.channel_header_ad);
        }
        return context.getResources().getString(R.string.channel_header_recently);
    }


    /**
     * Builds the spoken text from the title, a new line, the broadcast date (DateHelper called
     * with true here but false for separators), a space and the time, a new line, and then the
     * catch-up suffix.
     */
    private String generateItemContentDescription(Context context, ViewItemData dataItem) {
        return dataItem.getProgrammeTitle() + '\n'
               + DateHelper.getITVFormattedDateWithWeekDayNoYearString(dataItem.getLastBroadcastDate(), true)
               +  " "
               + DateHelper.getITVFormattedTimeString(dataItem.getLastBroadcastDate()) + '\n'
               + context.getString(R.string.accessible_catchup_suffix);
    }
}
