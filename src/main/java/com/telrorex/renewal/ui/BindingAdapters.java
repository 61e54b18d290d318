/*
 * Static data-binding adapters turn model values into view state: visibility, text, text color,
 * backgrounds and images. They cover tasks, boards, categories, attachments, users, dates and
 * status codes. Layout expressions call them by attribute name. Each call works only from its
 * arguments plus app-wide resources reached through the application singleton, so the adapters
 * keep no per-view state. Images load through Glide, and text formatting goes to the project's
 * date, string and validation helpers. The two placeholder drawables are static fields created
 * once at class load and shared by every avatar load that uses them.
 */
package com.telrorex.renewal.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.google.android.material.textfield.TextInputLayout;
import com.telrorex.renewal.TelrorexApplication;
import com.telrorex.renewal.R;
import com.telrorex.renewal.components.AvatarPlaceholder;
import com.telrorex.renewal.components.SquareImageView;
import com.telrorex.renewal.components.TextViewFont;
import com.telrorex.renewal.data.entity.Attachment;
import com.telrorex.renewal.data.entity.Board;
import com.telrorex.renewal.data.entity.Category;
import com.telrorex.renewal.data.entity.Task;
import com.telrorex.renewal.data.entity.User;
import com.telrorex.renewal.utils.DateTimeUtils;
import com.telrorex.renewal.utils.ImageUtils;
import com.telrorex.renewal.utils.LanguageUtil;
import com.telrorex.renewal.utils.StringUtil;
import com.telrorex.renewal.utils.Utils;
import com.telrorex.renewal.utils.ValidateUtils;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class BindingAdapters {
    /**
     * Created from the application instance when the class loads, so the application must exist
     * before any adapter here runs. loadCircleImage uses this single Drawable as both the
     * placeholder and the error image for every circular avatar.
     */
    public static Drawable AVATAR_PLACEHOLDER = ContextCompat.getDrawable(TelrorexApplication.getInstance(), R.drawable.ic_profile_thumbnail_default);
    /**
     * Same pattern with the launcher-round icon, used only by loadAvatarNews as both its
     * placeholder and its error image.
     */
    private static Drawable AVATAR_PLACEHOLDER_NEWS = ContextCompat.getDrawable(TelrorexApplication.getInstance(), R.mipmap.ic_launcher_round);

    /**
     * Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
     */
    @BindingAdapter({"android:show"})
    public static void showHide(final View view, final boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("error")
    public static void setError(final TextInputLayout editText, final String error) {
        editText.setError(error);
    }

    /**
     * Drives the hint line under a password field from the validation result, a string resource id
     * where 0 means valid. The empty-password code gets a neutral resource color and keeps the
     * text already in the view. Any other nonzero code turns the view red and shows that code's
     * string. A valid password hides the view with INVISIBLE, which keeps its space so the form
     * does not shift.
     */
    @BindingAdapter("checkColorPass")
    public static void checkTextColor(final TextView view, final String text) {
        final Integer str = ValidateUtils.validatePassword(text, true);
        final TextView textView = view;
        if (str == R.string.signup_info_password_empty_error) {
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.color_8_charater));
        } else if (str != 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.RED);
            textView.setText(Utils.getString(str));
        } else {
            textView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The action is colored and clickable only when the new password and the repeated one each
     * pass validation on their own, that is, both calls return 0. Otherwise it is greyed out and
     * not clickable.
     */
    @BindingAdapter({"checkColorText", "checkColorText1"})
    public static void changeTextColor(final TextView view, @Nullable final String newpass, @Nullable final String repass) {
        if (ValidateUtils.validatePassword(null, newpass, true) == 0 && ValidateUtils.validatePassword(null, repass, true) == 0) {
            view.setTextColor(Utils.getColor(R.color.color_text_change_success));
            view.setClickable(true);
        } else {
            view.setTextColor(Utils.getColor(R.color.color_text_change));
            view.setClickable(false);
        }
    }

    @BindingAdapter({"layoutManager"})
    public static void setLayoutManager(final RecyclerView recyclerView, final RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    @BindingAdapter({"adapter"})
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Circle-cropped load of the URL, with the default profile thumbnail as placeholder while the
     * request is pending.
     */
    @BindingAdapter({"imgUrl"})
    public static void setImage(final ImageView imageView, String imageUrl) {
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_profile_thumbnail_default))
                .into(imageView);
    }

    /**
     * Sets the star as the view's background, not its image source, so any src drawable stays on
     * top.
     */
    @BindingAdapter({"is_favorite"})
    public static void setBackgroundFavorite(final ImageView imageView, boolean isFavorite) {
        if (!isFavorite) {
            imageView.setBackgroundResource(R.drawable.ic_blank_star);
        } else {
            imageView.setBackgroundResource(R.drawable.ic_filled_star);
        }
    }

    @BindingAdapter({"formatDateTime"})
    public static void setDateTime(TextView textView, String dateStr) {
        textView.setText(DateTimeUtils.dateTimeFormat(dateStr));
    }

    /**
     * Lets the bound flag start and stop the pull-to-refresh spinner, so the view model decides
     * when loading ends.
     */
    @BindingAdapter({"isRefresh"})
    public static void setRefresh(SwipeRefreshLayout swipeRefreshLayout, boolean isRefresh) {
        swipeRefreshLayout.setRefreshing(isRefresh);
    }

    /**
     * With no board avatar URL, draws a letter tile: the first character of the board title, or
     * "P" when the title is empty, on the board color or the accent color when none is set. With a
     * URL, loads the bitmap center-cropped and rounds it to the same 8dp corner radius the tile
     * uses.
     */
    @BindingAdapter({"setBoardAvatar"})
    public static void setBoardAvatar(final SquareImageView imageView, Task task) {
        final Context context = imageView.getContext();
        String url = task.getBoardAvatar();
        if (TextUtils.isEmpty(url)) {
            String firstCharOfName = "P";
            if (!TextUtils.isEmpty(task.getBoardTitle())) {
                firstCharOfName = String.valueOf(task.getBoardTitle().charAt(0));
            }
            AvatarPlaceholder placeholderDrawable = new AvatarPlaceholder(firstCharOfName);
            // parseColor takes strings such as "#FF5722", which gives an orange tile, and throws
            // IllegalArgumentException on text it cannot parse.
            placeholderDrawable.setBackgroundColor(TextUtils.isEmpty(task.getBoardColor())
                    ? Utils.getColor(R.color.colorAccent)
                    : Color.parseColor(task.getBoardColor()));
            placeholderDrawable.setRadiusPixel(Utils.getDimensionPixelSize(R.dimen.dp_8));
            imageView.setImageDrawable(placeholderDrawable);
        } else {
            Glide
                    .with(context)
                    .asBitmap()
                    .load(url)
                    .apply(new RequestOptions().centerCrop())
                    .into(new BitmapImageViewTarget(imageView) {
                        // Intercepts the decoded bitmap so it is wrapped in a rounded drawable
                        // before display instead of being set as is.
                        @Override
                        protected void setResource(final Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            circularBitmapDrawable.setCornerRadius(Utils.getDimensionPixelSize(R.dimen.dp_8));
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * Unlike setBoardAvatar, the letter tile is always built first because it also serves as the
     * placeholder and error drawable for the remote load. So the title must be non-empty and the
     * color parseable even when an avatar URL exists.
     */
    @BindingAdapter({"setProjectAvatar"})
    public static void setProjectAvatar(final SquareImageView imageView, Board board) {
        final String firstCharOfName = String.valueOf(board.getTitle().charAt(0));
        AvatarPlaceholder placeholderDrawable = new AvatarPlaceholder(firstCharOfName);
        placeholderDrawable.setBackgroundColor(Color.parseColor(board.getColor()));
        placeholderDrawable.setRadiusPixel(Utils.getDimensionPixelSize(R.dimen.dp_8));
        if (!TextUtils.isEmpty(board.getAvatarUrl())) {
            ImageUtils.loadRoundCornersImage(
                    imageView,
                    board.getAvatarUrl(),
                    Utils.getDimensionPixelSize(R.dimen.dp_8),
                    placeholderDrawable,
                    placeholderDrawable);
        } else {
            imageView.setImageDrawable(placeholderDrawable);
        }
    }

    /**
     * Builds the start/deadline line of a task row; a null task, or one with neither start date
     * nor deadline, clears the text. On ParseException the trace is only printed and the view
     * keeps its previous text, which in a recycled row may belong to another task.
     */
    @BindingAdapter("item_task")
    public static void setFormatTimeTask(TextView textView, Task task) {
        if (task == null) {
            textView.setText("");
            return;
        }
        try {
            // Either date is enough to call the formatter, which always receives both format/time
            // pairs even when one side is empty.
            if (!TextUtils.isEmpty(task.getStartDate()) || !TextUtils.isEmpty(task.getDeadline())) {
                String mTimeFormat = Utils.startDeadlineTimeFormat(
                        task.getTimeStartFormat(),
                        task.getStartDateTime(),
                        task.getTimeDuedateFormat(),
                        task.getDeadlineTime());
                textView.setText(mTimeFormat);
            } else {
                textView.setText("");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @BindingAdapter("categoryItemName")
    public static void setCategoryItemName(TextView textView, Category category) {
        if (category == null) {
            textView.setText("");
        } else {
            // The display name comes from convertNameCategory with the view's own context, so it
            // follows that context's resources.
            String categoryName = Utils.convertNameCategory(textView.getContext(),category.getName());
            textView.setText(categoryName);
        }
    }

    /**
     * Behaves exactly like setCategoryItemName under a separate attribute name.
     */
    @BindingAdapter("categoryName")
    public static void setCategoryName(TextView textView, Category category) {
        if (category == null) {
            textView.setText("");
        } else {
            String categoryName = Utils.convertNameCategory(textView.getContext(),category.getName());
            textView.setText(categoryName);
        }

    }

    /**
     * Tints the view's existing background with the category color, or with white when there is no
     * category or color, and forces a rectangle shape. The background must be a GradientDrawable,
     * such as a shape drawable; a null background is left untouched.
     */
    @BindingAdapter("categoryColor")
    public static void setCategoryColor(View view, Category category) {
        if (view != null) {
            int tintColor;
            if (category != null && !TextUtils.isEmpty(category.getColor())) {
                tintColor = Utils.getColor(category.getColor());
            } else {
                tintColor = Color.WHITE;
            }
            final Drawable unwrappedDrawable = view.getBackground();
            final GradientDrawable mDrawable = (GradientDrawable) unwrappedDrawable;
            if (unwrappedDrawable != null) {
                mDrawable.setShape(GradientDrawable.RECTANGLE);
                DrawableCompat.setTint(mDrawable, tintColor);
            }
        }
    }

    /**
     * isStart, bound as "due", picks the "start" or "due" label. A start field with no date shows
     * the "none" string; the case-insensitive compare skips the call when that text is already
     * shown. A due field with no date is cleared. A date equal to the "none" text matches none of
     * the branches, so the text stays as it was.
     */
    @BindingAdapter({"taskDate", "setTime", "due"})
    public static void setTaskDate(TextView textView, String taskDate, String time, boolean isStart) {
        String none = TelrorexApplication.getInstance().getString(R.string.str_none);
        if (isStart && TextUtils.isEmpty(taskDate) && textView.getText().toString().compareToIgnoreCase(none) != 0) {
            textView.setText(none);
        }
        if (!isStart && TextUtils.isEmpty(taskDate)) {
            textView.setText("");
        }
        if (!TextUtils.isEmpty(taskDate) && taskDate.compareToIgnoreCase(none) != 0) {
            textView.setText(Utils.getString(isStart ? R.string.str_start : R.string.str_due,
                    DateTimeUtils.convertDateTask(taskDate, time)));
        }
    }

    /**
     * An empty date shows "Select". Otherwise the date is converted to local time for the given
     * zone. In English it is formatted through format_date, which gets the Calendar and the
     * ordinal day suffix as format arguments. In other languages it becomes year, 1-based month
     * and zero-padded day through date_time_format. On ParseException the previous text stays.
     */
    @BindingAdapter({"dialogTaskDate", "setTimeZone"})
    public static void setDateInDialog(TextView textView, String date, String timezone) {
        if (TextUtils.isEmpty(date)) {
            textView.setText(R.string.str_select);
            return;
        }
        Calendar cal = Calendar.getInstance();
        try {
            cal.setTime(DateTimeUtils.toLocalTime(date, timezone));
            final String suffix = Utils.getDayNumberSuffix(cal.get(Calendar.DAY_OF_MONTH));
            String formatDate;
            if (LanguageUtil.isAppEnglishLanguage()) {
                formatDate = TelrorexApplication.getInstance().getString(R.string.format_date, cal, suffix);
            } else {
                int year = cal.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based: March comes back as 2 and becomes 3 here.
                int month = cal.get(Calendar.MONTH) + 1;
                int day = cal.get(Calendar.DAY_OF_MONTH);
                String strDay = String.valueOf(day);
                // Pads single-digit days, so 7 becomes "07"; the month is not padded.
                if (day < 10) {
                    strDay = "0" + strDay;
                }
                formatDate = Utils.getStringByLocal(R.string.date_time_format, year, month, strDay);
            }
            textView.setText(formatDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * A category shows its localized name in white with 12px side padding, in raw pixels, not dp.
     * No category shows the "none" string in the muted color with zero padding, which resets any
     * padding left over from a recycled view.
     */
    @BindingAdapter({"textCategory"})
    public static void setTextCategory(TextView textView, Category category) {
        if (category == null) {
            textView.setPadding(0, 0, 0, 0);
            textView.setText(R.string.none);
            textView.setTextColor(ContextCompat.getColor(TelrorexApplication.getInstance(),R.color.color_none_task_detail));
        } else {
            String categoryName = Utils.convertNameCategory(textView.getContext(),category.getName());
            textView.setText(categoryName);
            textView.setPadding(12, 0, 12, 0);
            textView.setTextColor(Color.WHITE);
        }
    }

    @BindingAdapter({"language"})
    public static void setLanguage(TextView textView, String language) {
        textView.setText(Utils.getLanguageName(textView.getContext(),language));
    }

    @BindingAdapter({"privacy"})
    public static void setPrivacy(TextView textView, String privacy) {
        if (!TextUtils.isEmpty(privacy)) {
            // Match the value against the English labels and show the localized label at the same index
            final String[] valueText = Utils.getListStringByLocal(R.array.privacy, "English");
            final String[] privacyText = textView.getContext().getResources().getStringArray(R.array.privacy);
            // The loop runs over the localized array while matching against the English one. Both
            // come from the same resource, so their lengths are expected to be equal. With no
            // match, or an empty privacy value, the text is left unchanged.
            for (int i = 0; i < privacyText.length; i++) {
                if (valueText[i].equalsIgnoreCase(privacy)) {
                    textView.setText(privacyText[i]);
                    break;
                }
            }
        }
    }

    /**
     * The value is in minutes: 0 shows "none", below 60 shows whole minutes, and 60 or more shows
     * hours rounded to one decimal. For example, 45 gives "45 " plus the minute word, and 90 gives
     * 90/60f = 1.5, shown as "1.5 " plus the hour word.
     */
    @BindingAdapter({"reminder"})
    public static void setReminder(TextView textView, int reminder) {
        final String reminderStr;
        if (reminder == 0) {
            reminderStr = textView.getContext().getResources().getString(R.string.str_none);
        } else if (reminder < 60) {
            reminderStr = String.valueOf(reminder)
                    + " "
                    + textView.getContext().getResources().getString(R.string.time_minute);
        } else {
            reminderStr = Utils.round(reminder / 60f, 1)
                    + " "
                    + textView.getContext().getResources().getString(R.string.time_hour);
        }
        textView.setText(reminderStr);
    }

    /**
     * Not an adapter itself; loadImage calls it. Loads the given string as a circle-cropped image,
     * with AVATAR_PLACEHOLDER both while loading and on failure.
     */
    public static void loadCircleImage(ImageView imageView, String cellphone) {
        final RequestOptions requestOptions = RequestOptions.circleCropTransform()
                .placeholder(AVATAR_PLACEHOLDER)
                .error(AVATAR_PLACEHOLDER);

        Glide.with(imageView.getContext())
                .load(cellphone)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Shares the "img_user" attribute with loadImage; data binding picks the overload by the bound
     * expression's type, String here and User there.
     */
    @BindingAdapter("img_user")
    public static void loadAvatarNews(ImageView imageView, String avatarUrl) {
        final RequestOptions requestOptions = RequestOptions.circleCropTransform()
                .placeholder(AVATAR_PLACEHOLDER_NEWS)
                .error(AVATAR_PLACEHOLDER_NEWS);

        Glide.with(imageView.getContext())
                .load(avatarUrl)
                .apply(requestOptions)
                .into(imageView);
    }

    /**
     * Set thumbnail for image avatar profile
     */
    @BindingAdapter("img_user")
    public static void loadImage(ImageView imageView, User userInfo) {
        // Stays empty when the user or avatar is missing. Because loadCircleImage sets the same
        // drawable as placeholder and error, an empty or null URL still ends on the default
        // avatar.
        String avatarUrl = "";
        if (userInfo != null) {
            if (userInfo.getAvatar() != null) {
                avatarUrl = userInfo.getAvatar().getCellphone();
            }
        }
        loadCircleImage(imageView, avatarUrl);
    }

    /**
     * Marks the button selected and clickable only for a non-empty, valid email that differs from
     * the old one. oldEmail must be non-null, since equals is called on it.
     */
    @BindingAdapter("event_check_email")
    public static void setTextBtnColor(TextView textView, String email, String oldEmail) {
        if (!TextUtils.isEmpty(email) && Utils.isEmailValid(email) && !oldEmail.equals(email)) {
            textView.setSelected(true);
            textView.setClickable(true);
        } else {
            textView.setSelected(false);
            textView.setClickable(false);
        }
    }

    @BindingAdapter("set_error_email")
    public static void setEmailError(TextInputLayout textInputLayout, String email) {
        // An empty field shows no error, so an untouched field is not flagged; only non-empty
        // invalid text gets the message.
        if (TextUtils.isEmpty(email) || Utils.isEmailValid(email))
            textInputLayout.setError("");
        else
            textInputLayout.setError(textInputLayout.getContext().getString(R.string.str_email_is_not_valid));
    }

    @BindingAdapter("isUnRead")
    public static void setBackgroundReddot(View viewReddot, boolean isUnRead) {
        // The hidden state uses INVISIBLE, so the dot's space is kept and the row layout does not
        // shift.
        if (isUnRead) {
            viewReddot.setVisibility(View.VISIBLE);
            viewReddot.setBackgroundResource(R.drawable.bg_red_dot);
        } else {
            viewReddot.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The file name, taken as the last path segment of the URL, decides the scale type. Images
     * fill and crop; other files fit-center, so the type icon shows whole. For ".../report.pdf"
     * the name is "report.pdf". If the load fails, the error drawable is that file type's icon.
     */
    @BindingAdapter("imgThumb")
    public static void setImageThumbnail(ImageView imageView, String urlImg) {
        final String namePhoto;
        if (TextUtils.isEmpty(urlImg)) {
            namePhoto = "";
        } else {
            namePhoto = new File(urlImg).getName();
        }
        if (ImageUtils.isTypeImage(namePhoto)) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        final RequestOptions requestOptions = new RequestOptions()
                .error(ImageUtils.getFileTypeIcon(namePhoto));

        Glide.with(imageView.getContext())
                .load(urlImg)
                .apply(requestOptions)
                .into(imageView);
    }

    @BindingAdapter("textHandleSub")
    public static void text(TextViewFont txt, String s) {
        // Empty input returns at once and leaves the previous text. Otherwise landscape shows the
        // full text and portrait shows the language-dependent shortened form.
        if (TextUtils.isEmpty(s)) return;

        if (txt.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            txt.setText(s);
        } else {
            txt.setText(StringUtil.subStringWithLanguage(s));
        }
    }

    /**
     * Uses the creation time, or the update time when creation is empty. It is parsed as UTC with
     * pattern yyyy-MM-dd'T'HH:mm, so the Calendar holds that instant in the device zone. It is
     * then formatted through time_format_attachment, with the Calendar and day suffix as
     * arguments. parse(String) ignores text after the minutes, so trailing seconds or a zone still
     * parse. A parse failure clears the text.
     */
    @BindingAdapter("setDateTimeAndImageSize")
    public static void dateTimeAndFileSize(TextView textView, Attachment attachment) {
        final String time = "yyyy-MM-dd'T'HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(time, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar cal = Calendar.getInstance();
        try {
            final String updateStr = TextUtils.isEmpty(attachment.getCreatedAt()) ? attachment.getDataUpdateAt()
                    : attachment.getCreatedAt();
            cal.setTime(sdf.parse(updateStr));
            final String suffix = Utils.getDayNumberSuffix(cal.get(Calendar.DAY_OF_MONTH));
            textView.setText(String.format(TelrorexApplication.getInstance().
                    getString(R.string.time_format_attachment), cal, suffix));
        } catch (ParseException e) {
            textView.setText("");
        }
    }

    /**
     * set data attachment in adapter
     */

    @BindingAdapter("fomat_date")
    public static void fomatDate(TextViewFont txt, Attachment attachment) {
        // Same parsing as dateTimeAndFileSize. The result uses time_format_file and has every "-"
        // replaced with "/", so "03-15" becomes "03/15".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar cal = Calendar.getInstance();
        try {
            final String updateStr = TextUtils.isEmpty(attachment.getCreatedAt()) ? attachment.getDataUpdateAt()
                    : attachment.getCreatedAt();
            cal.setTime(sdf.parse(updateStr));
            final String suffix = Utils.getDayNumberSuffix(cal.get(Calendar.DAY_OF_MONTH));
            txt.setText(String.format(TelrorexApplication.getInstance()
                    .getString(R.string.time_format_file), cal, suffix).replaceAll("-", "/"));
        } catch (ParseException e) {
            txt.setText("");
        }
    }

    /**
     * requireAll is false, so either attribute may be bound and an unbound String arrives as null.
     * An empty date clears the text whatever the zone, so the first check is covered by the
     * second. Unlike setDateInDialog, the English branch here uses LanguageUtil.isEnglishLanguage,
     * not isAppEnglishLanguage.
     */
    @BindingAdapter(value = {"formatTimeChecklist", "timeZone"}, requireAll = false)
    public static void formatTimeChecklist(TextView txt, String date, String timeZone) {
        if (TextUtils.isEmpty(timeZone) && TextUtils.isEmpty(date)) {
            txt.setText("");
            return;
        }
        if (TextUtils.isEmpty(date)) {
            txt.setText("");
        } else {
            Calendar cal = Calendar.getInstance();
            try {
                cal.setTime(DateTimeUtils.toLocalTime(date, timeZone));
                final String suffix = Utils.getDayNumberSuffix(cal.get(Calendar.DAY_OF_MONTH));
                String formatDate;
                if (LanguageUtil.isEnglishLanguage()) {
                    formatDate = TelrorexApplication.getInstance().getString(R.string.format_date, cal, suffix);
                } else {
                    int year = cal.get(Calendar.YEAR);
                    int month = cal.get(Calendar.MONTH) + 1;
                    int day = cal.get(Calendar.DAY_OF_MONTH);
                    String strDay = String.valueOf(day);
                    if (day < 10) {
                        strDay = "0" + strDay;
                    }
                    formatDate =  Utils.getStringByLocal(R.string.date_time_format, year, month, strDay);
                }
                txt.setText(formatDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Time-only variant for the same attribute name: empty input clears the text, and anything
     * else goes through Utils.getTimeFormat.
     */
    @BindingAdapter("formatTimeChecklist")
    public static void formatTimeChecklist(TextView txt, String time) {
        if (TextUtils.isEmpty(time)) {
            txt.setText("");
        } else {
            txt.setText(Utils.getTimeFormat(time));
        }
    }

    /**
     * Tints the ImageView background into a circle. category must be non-null; a null color falls
     * back to color_background_none. As in setCategoryColor, the background must be a
     * GradientDrawable or null.
     */
    @BindingAdapter("setBackground")
    public static void setBackground(ImageView imageView, Category category) {
        int tintColor;
        int defaultColor = Utils.getColor(R.color.color_background_none);
        tintColor = category.getColor() == null ? defaultColor : Utils.getColor(category.getColor());
        final Drawable unwrappedDrawable = imageView.getBackground();
        final GradientDrawable mDrawable = (GradientDrawable) unwrappedDrawable;
        if (unwrappedDrawable != null) {
            mDrawable.setShape(GradientDrawable.OVAL);
            DrawableCompat.setTint(mDrawable, tintColor);
        }
    }

    @BindingAdapter("setName")
    public static void setListName(TextView txt, String name) {
        // Replacing null with "" keeps the word "null" out of the str_task_name format result.
        if (TextUtils.isEmpty(name)){
            name = "";
        }
        String str = txt.getContext().getString(R.string.str_task_name);
        txt.setText(String.format(str, name));
    }

    /**
     * Only manager, admin manager and user assigned can see task member email
     *
     * @param userInfo         user login
     * @param taskMemberEmail  contain email member
     */
    @BindingAdapter(value = {"visibleEmail", "task_member_info"}, requireAll = true)
    public static void visibleEmailWithPermissionRole(View view, User userInfo, User taskMemberEmail) {
        // When either user is null nothing changes, so the view keeps whatever visibility it had.
        // Either kind of organization administrator sees every member email; anyone else sees only
        // their own, matched by exact email equality, so taskMemberEmail.getEmail() must be
        // non-null.
        if (userInfo != null && taskMemberEmail != null) {
            if ((userInfo.isOrganizationAdministrator() || userInfo.isOrganizationAccountAdministrator())
                    || taskMemberEmail.getEmail().equals(userInfo.getEmail())) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only manager, admin manager and user assigned can see task assign email
     *
     * @param userInfo user login
     */
    @BindingAdapter(value = {"visibleEmailAssign", "task_assign_info"}, requireAll = true)
    public static void visibleEmailAssignWithPermissionRole(View view, User userInfo, User userAssign) {
        // Hides the email when there is no assignee or the assignee has no username; otherwise the
        // same role check applies.
        if (userAssign == null || userAssign.getUsername() == null) {
            view.setVisibility(View.GONE);
        } else {
            visibleEmailWithPermissionRole(view, userInfo, userAssign);
        }
    }

    /**
     * Set status icon in task list item
     * The status of task contain: in_progress, pending, done, cancel; anything else is shown as to do
     *
     * @param img             ImageView
     * @param statusCode      status of the task
     * @param isTaskExpired   flag indicate task expired
     */
    @BindingAdapter(value = {"size", "expired"}, requireAll = true)
    public static void setImageTaskStatus(ImageView img, String statusCode, boolean isTaskExpired) {
        // A null status returns early and keeps the previous icon. Codes match case-sensitively,
        // and any unknown code falls to to-do. Expiry only changes in_progress and to-do; done,
        // cancel and pending ignore it.
        if (statusCode == null) return;
        switch (statusCode) {
            case "done":
                img.setImageResource(R.drawable.task_status_done);
                break;
            case "cancel":
                img.setImageResource(R.drawable.task_status_cancel);
                break;
            case "in_progress":
                img.setImageResource(isTaskExpired
                        ? R.drawable.task_status_in_progress_expired
                        : R.drawable.task_status_in_progress);
                break;
            case "pending":
                img.setImageResource(R.drawable.task_status_pending);
                break;
            default:
                img.setImageResource(isTaskExpired
                        ? R.drawable.task_status_to_do_expired
                        : R.drawable.task_status_to_do);
                break;
        }
    }

    /**
     * Set status text in task list item
     * The status of task contain: in_progress, pending, done, cancel; anything else is shown as to do
     *
     * @param txt             TextView
     * @param statusCode      status of the task
     * @param isChangeColor   flag indicating whether to change the text color
     */
    @BindingAdapter(value = {"status", "isChangeColor"})
    public static void setTextTaskStatus(TextView txt, String statusCode, boolean isChangeColor) {
        // in_progress and to-do both use the accent color. When isChangeColor is false only the
        // label changes and the current text color stays.
        if (statusCode == null) return;
        switch (statusCode) {
            case "done":
                txt.setText(txt.getContext().getString(R.string.str_task_status_done));
                if (isChangeColor)
                    txt.setTextColor(ContextCompat.getColor(txt.getContext(), R.color.color_task_status_done));
                break;
            case "cancel":
                txt.setText(txt.getContext().getString(R.string.str_task_status_cancel));
                if (isChangeColor)
                    txt.setTextColor(ContextCompat.getColor(txt.getContext(), R.color.color_task_status_cancel));
                break;
            case "in_progress":
                txt.setText(txt.getContext().getString(R.string.str_task_status_in_progress));
                if (isChangeColor)
                    txt.setTextColor(ContextCompat.getColor(txt.getContext(), R.color.colorAccent));
                break;
            case "pending":
                txt.setText(txt.getContext().getString(R.string.str_task_status_pending));
                if (isChangeColor)
                    txt.setTextColor(ContextCompat.getColor(txt.getContext(), R.color.color_task_status_pending));
                break;
            default:
                txt.setText(txt.getContext().getString(R.string.str_task_status_to_do));
                if (isChangeColor)
                    txt.setTextColor(ContextCompat.getColor(txt.getContext(), R.color.colorAccent));
                break;
        }
    }

    /**
     * Set background of task list item by status
     * The status of task contain: in_progress, pending, done, cancel; anything else is shown as to do
     *
     * @param statusCode        status of the task
     * @param isTaskExpired     flag indicate task expired
     */
    @BindingAdapter(value = {"background_status", "is_expired"}, requireAll = true)
    public static void setBackgroundTaskStatus(RelativeLayout view, String statusCode, boolean isTaskExpired) {
        if (statusCode == null) return;
        // done and cancel share one background, while expired in_progress and expired to-do both
        // use bg_task_expired.
        switch (statusCode) {
            case "done":
            case "cancel":
                view.setBackgroundResource(R.drawable.bg_task_status_done_and_cancel);
                break;
            case "in_progress":
                view.setBackgroundResource(isTaskExpired
                        ? R.drawable.bg_task_expired
                        : R.drawable.bg_task_status_in_progress);
                break;
            case "pending":
                view.setBackgroundResource(R.drawable.bg_task_status_pending);
                break;
            default:
                view.setBackgroundResource(isTaskExpired
                        ? R.drawable.bg_task_expired
                        : R.drawable.bg_round_white);
                break;
        }
    }
}
