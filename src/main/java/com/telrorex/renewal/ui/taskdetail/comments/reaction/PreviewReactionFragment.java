/*
 * Shows one page of the reaction preview as a list of reaction results from the shared
 * TaskDetailViewModel. The ":default:" kind shows every result, and any other kind shows only the
 * first result of that kind. Tapping a row records its position and asks the view model to create
 * or remove the reaction. Whenever updatePreviewReaction arrives with first set, that recorded row
 * is redrawn.
 */
package com.telrorex.renewal.ui.taskdetail.comments.reaction;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.telrorex.renewal.R;
import com.telrorex.renewal.data.entity.ReactionResult;
import com.telrorex.renewal.databinding.FragmentPreviewReactionBinding;
import com.telrorex.renewal.ui.base.BaseDataBindingFragment;
import com.telrorex.renewal.viewmodel.taskdetail.TaskDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class PreviewReactionFragment extends BaseDataBindingFragment<FragmentPreviewReactionBinding> implements PreviewReactionClickListener
{
    private static final String BUNDLE_KIND_REACTION="BUNDLE_KIND_REACTION";
    private TaskDetailViewModel mViewModel;
    /**
     * ":default:" equals KindReaction.DEFAULT and marks the page that lists every kind.
     */
    private String kindReaction= ":default:";

    /**
     * The kind is stored in the arguments, so it is still there when the pager adapter recreates
     * this fragment.
     */
    public static PreviewReactionFragment newInstance(
        final String kindReaction)
    {
        Bundle bundle= new Bundle();
        bundle.putString(BUNDLE_KIND_REACTION,kindReaction);
        PreviewReactionFragment fragment = new PreviewReactionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private PreviewReactionAdapter mReactionAdapter;
    /**
     * The position of the last tapped row. It starts at 0, so a refresh before any tap redraws row
     * 0.
     */
    private int position=0;

    @Override
    public int getContentViewLayoutId()
    {
        return R.layout.fragment_preview_reaction;
    }

    @Override
    public void initData()
    {
        // Scoping to the activity gives the same view model as the dialog, so both read the same
        // reaction list and LiveData.
        mViewModel = ViewModelProviders.of(getActivity()).get(TaskDetailViewModel.class);
         if (getArguments()!=null)
         {
            kindReaction=getArguments().getString(BUNDLE_KIND_REACTION,":default:");
         }

         // new ArrayList copies the elements, so clearing the filtered list below leaves the view
         // model's list untouched.
         List<ReactionResult> listDataReation = new ArrayList<>(mViewModel.getReactionResults());
         if (!kindReaction.equals(":default:"))
         {
             listDataReation.clear();
            // The loop stops at the first match, so a kind page holds at most one result and
            // becomes empty if none matches.
            for (int i = 0; i < mViewModel.getReactionResults().size(); i++)
            {
                if (mViewModel.getReactionResults().get(i).getKindReaction().equals(kindReaction))
                {
                    listDataReation.add(mViewModel.getReactionResults().get(i));
                    break;
                }
            }
         }

        // The total result count is passed rather than the filtered list size, so rows hide their
        // icon only when the whole comment has one kind.
        mReactionAdapter = new PreviewReactionAdapter(
            mViewModel.getReactionResults().size(),
            kindReaction,
            listDataReation
        );
        // The archived flag is read once, when the page is set up.
        mReactionAdapter.setArchivedTask(mViewModel.getArchivedTask());
        mBinding.rcvPreviewReaction.setAdapter(mReactionAdapter);
        mReactionAdapter.setListener(this);

        // Observed with this page's view lifecycle so that tab refreshes also refresh the last
        // clicked row.
        mViewModel.updatePreviewReaction.observe(
            getViewLifecycleOwner(),
            updateTabReaction -> {
                // The (false,false) reset posted by the dialog does not redraw anything here.
                if (updateTabReaction.first){
                    mReactionAdapter.notifyItemChanged(position);
                }
            }
        );
    }

    @Override
    public void onItemClick(
        final int position,
        final int commentId,
        final String kindReaction)
    {
        // The position is saved before the view model call, so the refresh that follows redraws
        // this row.
        this.position=position;
        mViewModel.createOrRemoveReaction(commentId, kindReaction,true);
    }
}
