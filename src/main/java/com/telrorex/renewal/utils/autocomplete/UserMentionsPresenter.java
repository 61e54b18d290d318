/*
 * Builds the rows of the mention popup and filters them. The RecyclerView is created on the first
 * getView call and then reused, bound to one adapter. Each onQuery call replaces the adapter's
 * rows with the users whose username or name contains the query and returns how many there are;
 * Autocomplete shows the popup for a nonzero count and dismisses it for zero. Tapping a row passes
 * that row's user to the listener Autocomplete registers.
 */
package com.telrorex.renewal.utils.autocomplete;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrorex.renewal.data.entity.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The content of the mention popup: the mentionable users whose username or name contains the
 * query, one row each with the name and "@username".
 */
public class UserMentionsPresenter {

    /**
     * Receives the user tapped in the list.
     */
    public interface OnUserClickListener {
        void onUserClick(User user);
    }

    private final Context context;
    /**
     * Only one adapter exists; each onQuery call swaps the list it shows.
     */
    private final UserAdapter adapter = new UserAdapter();
    private List<User> users;
    private RecyclerView recyclerView;
    private OnUserClickListener clickListener;

    public UserMentionsPresenter(Context context, List<User> users) {
        this.context = context;
        this.users = users;
    }

    /**
     * Replaces the mentionable users; the next query filters the new list.
     */
    public void setUser(List<User> users) {
        // Rows already on screen keep showing the old list until the next onQuery call.
        this.users = users;
    }

    void setOnUserClickListener(OnUserClickListener listener) {
        this.clickListener = listener;
    }

    View getView() {
        // The view is created once, so Autocomplete gets the same instance both when it builds its
        // PopupWindow and when it measures the content.
        if (recyclerView == null) {
            recyclerView = new RecyclerView(context);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);
        }
        return recyclerView;
    }

    /**
     * Filters the users by the query (case-insensitive); returns how many match.
     */
    int onQuery(String query) {
        // A null query is treated as empty. For example, the query "Al" becomes "al" and matches
        // the username "alex" and the name "Sally".
        String text = query == null ? "" : query.toLowerCase(Locale.getDefault());
        List<User> result = new ArrayList<>();
        if (users != null) {
            for (User user : users) {
                // Skipping null entries keeps nulls out of the adapter, so onBindViewHolder never
                // receives one.
                if (user == null) continue;
                // An empty query, as right after a bare '@', lists every non-null user.
                if (TextUtils.isEmpty(text) || contains(user.getUsername(), text) || contains(user.getName(), text)) {
                    result.add(user);
                }
            }
        }
        // Each call hands over a new list, and notifyDataSetChanged rebinds every visible row.
        adapter.setData(result);
        return result.size();
    }

    private static boolean contains(String value, String query) {
        // Both sides are lowercased with the default locale, so the match ignores case. A null
        // username or name never matches.
        return value != null && value.toLowerCase(Locale.getDefault()).contains(query);
    }

    private class UserAdapter extends RecyclerView.Adapter<UserAdapter.Holder> {
        private List<User> data = new ArrayList<>();

        void setData(List<User> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Converts 12dp to pixels. The sides get twice that, so at density 2 the padding is 24
            // px top and bottom and 48 px left and right.
            int padding = (int) (12 * density);
            row.setPadding(2 * padding, padding, 2 * padding, padding);
            TypedValue background = new TypedValue();
            // Resolves the theme's selectable background so tapped rows show touch feedback.
            parent.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, background, true);
            row.setBackgroundResource(background.resourceId);
            TextView name = new TextView(parent.getContext());
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            name.setTextColor(Color.BLACK);
            TextView username = new TextView(parent.getContext());
            username.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            username.setTextColor(Color.GRAY);
            row.addView(name);
            row.addView(username);
            return new Holder(row, name, username);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            User user = data.get(position);
            // Shows the username in the name line when the name is empty.
            holder.name.setText(TextUtils.isEmpty(user.getName()) ? user.getUsername() : user.getName());
            holder.username.setText("@" + user.getUsername());
            // The click listener is set again on every bind because recycled rows show different
            // users. clickListener is read at click time, so a listener set later still applies.
            holder.itemView.setOnClickListener(view -> {
                if (clickListener != null) {
                    clickListener.onUserClick(user);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView username;

            Holder(View itemView, TextView name, TextView username) {
                super(itemView);
                this.name = name;
                this.username = username;
            }
        }
    }
}
