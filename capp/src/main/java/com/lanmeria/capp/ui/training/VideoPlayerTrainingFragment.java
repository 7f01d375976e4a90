/*
 * Shows one plan video. The fragment reads a PlanListBean from its arguments and uses the plan
 * name as the page title. It sets up a NiceVideoPlayer with the media path, and attaches a
 * TxVideoPlayerController that shows the same name and the cover image.
 */
package com.lanmeria.capp.ui.training;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.lanmeria.App;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.training.model.PlanListBean;
import com.lanmeria.capp.widget.videoplayer.NiceVideoPlayer;
import com.lanmeria.capp.widget.videoplayer.TxVideoPlayerController;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.base.BaseFragment;

/**
 * One page of VideoPlayerTrainingActivity: the video of one plan item ("PlanListBean"), ready to
 * play from its start. The activity releases the player when a swipe settles.
 */
public class VideoPlayerTrainingFragment extends BaseFragment {

    @BindView(R.id.title_textview)
    TextView titleTv;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer niceVideoPlayer;

    /**
     * Callers must put a PlanListBean under the key "PlanListBean" in the bundle, because
     * initViewAndEvent reads it and calls its getters directly.
     */
    public static VideoPlayerTrainingFragment newInstance(Bundle bundle) {
        VideoPlayerTrainingFragment fragment = new VideoPlayerTrainingFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_player_training;
    }

    @Override
    protected void initInject() {
        // Injects through the app's fragment component, the same path VideoFragment uses.
        App.getInstance().getFragmentComponent().inject(this);
    }

    @Override
    protected void initViewAndEvent() {
        PlanListBean plan = getArguments().getParcelable("PlanListBean");
        titleTv.setText(plan.getMediaName());
        niceVideoPlayer.setPlayerType(222);
        niceVideoPlayer.setUp(plan.getMediaPath(), null);
        niceVideoPlayer.continueFromLastPosition(false);
        TxVideoPlayerController controller = new TxVideoPlayerController(getActivity());
        controller.setTitle(plan.getMediaName());
        // The cover loads into the controller's image view asynchronously, and bg_video stays in
        // place until it arrives.
        GlideApp.with(getActivity())
                .load(plan.getCoverPath())
                .placeholder(R.mipmap.bg_video)
                .into(controller.imageView());
        niceVideoPlayer.setController(controller);
    }
}
