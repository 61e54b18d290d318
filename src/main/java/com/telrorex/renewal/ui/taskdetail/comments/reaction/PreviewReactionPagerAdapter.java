/*
 * Builds the pages and tab headers of the reaction preview from a list of ReactionResult. With
 * more than one result there are size+1 pages: page 0 is "All" (":default:"), and page i shows the
 * kind of result i-1. With zero or one result there is a single page and no "All" tab.
 * getItemPosition returns POSITION_NONE, so notifyDataSetChanged recreates every page.
 */
package com.telrorex.renewal.ui.taskdetail.comments.reaction;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.ReactionResult;
import com.telrorex.renewal.databinding.CustomTabHeaderBinding;

import java.util.List;

public class PreviewReactionPagerAdapter extends FragmentStatePagerAdapter
{
    private List<ReactionResult> mReactions;
    private Context mContext;

    public PreviewReactionPagerAdapter(
        FragmentManager fm,
        Context context,
        final List<ReactionResult> reactionResults,
        int behavior)
    {
        super(fm, behavior);
        mReactions = reactionResults;
        mContext = context;
    }

    /**
     * Inflates a new header on each call. The header shows the kind's icon and the number of
     * reactions in that result. Example: for [thumbsup with 3 reactions, eyes with 1], tab 1 shows
     * the like icon and "3".
     */
    public View getTabView(int position)
    {
        CustomTabHeaderBinding mBinding = CustomTabHeaderBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.custom_tab_header, null));
        // Position 1 is the first kind tab after "All", and its divider is hidden.
        if(position==1){
            mBinding.dividerView.setVisibility(View.GONE);
        }
        // Positions above 0 read result position-1. Position 0 reads result 0, which only gets a
        // header when there is a single result.
        switch (mReactions.get(position > 0 ? position - 1 : position).getKindReaction())
        {
            case ":thumbsup:":
                mBinding.imgHeader.setBackgroundResource(R.drawable.img_like);
                break;
            case ":pray:":
                mBinding.imgHeader.setBackgroundResource(R.drawable.img_bow_2);
                break;
            case ":woman_bowing:":
                mBinding.imgHeader.setBackgroundResource(R.drawable.img_bow);
                break;
            case ":eyes:":
                mBinding.imgHeader.setBackgroundResource(R.drawable.img_look);
                break;
            // Unknown kinds leave the icon without a background.
            default:break;
        }
        mBinding.txtHeader.setText(String.valueOf(mReactions.get(position > 0 ? position - 1 : position).getReactions().size()));
        // A lone result gets a larger header: a 32dp icon with a 12dp start margin and a bold
        // count with 4dp start padding.
        if (position == 0 && mReactions.size()==1)
        {
            mBinding.dividerView.setVisibility(View.GONE);
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_32),
                mContext.getResources().getDimensionPixelSize(R.dimen.dp_32));
            params.setMarginStart(mContext.getResources().getDimensionPixelSize(R.dimen.dp_12));
            mBinding.imgHeader.setLayoutParams(params);
            // TextView.setTextSize(float) uses sp units, so this is 18sp.
            mBinding.txtHeader.setTextSize(18);
            mBinding.txtHeader.setTypeface(Typeface.DEFAULT_BOLD);
            mBinding.txtHeader.setPadding(mContext.getResources().getDimensionPixelSize(R.dimen.dp_4),0,0,0);
        }
        return mBinding.getRoot();
    }

    @NonNull
    @Override
    public Fragment getItem(final int position)
    {
       if (mReactions.size() > 1)
       {
           // Page 0 shows every kind. With [thumbsup, eyes], page 2 is the eyes page.
           return PreviewReactionFragment.newInstance(position == 0 ? ":default:" : mReactions.get(position-1).getKindReaction());
       }
        // An empty list still yields an all-kinds page. A single result yields a page filtered to
        // that result's kind, which is also the only kind.
        return PreviewReactionFragment.newInstance(mReactions.size()==0 ? ":default:" : mReactions.get(position).getKindReaction());

    }

    @Override
    public int getCount()
    {
        if (mReactions.size() > 1)
        {
            // The extra page is "All". Three kinds give four pages.
            return mReactions.size() + 1;
        }
        // Returns 1 even for an empty list, though the dialog dismisses itself in that case.
        return 1;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position)
    {
        // Only the "All" tab has a text title. Every other tab shows the custom header from
        // getTabView.
        if (mReactions.size() > 1){
            if (position == 0)
            {
                return mContext.getString(R.string.str_all_reaction);
            }
        }
        return null;
    }

    @Override
    public int getItemPosition(@NonNull final Object object)
    {
       // Every page is treated as changed, so ViewPager destroys and recreates each fragment on
       // notifyDataSetChanged.
       return POSITION_NONE;
    }
}
