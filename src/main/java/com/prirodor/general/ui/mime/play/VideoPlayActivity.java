/*
 * Plays the video entry passed in the intent and lists six randomly picked entries from the same
 * JSON file as recommendations. Tapping a recommendation calls play, which swaps the current video
 * in the same player. The player follows the activity lifecycle: it pauses in onPause, resumes in
 * onResume and is released in onDestroy. show parses the file on an io thread and keeps a loading
 * dialog up until the main-thread consumer fills the list.
 */
package com.prirodor.general.ui.mime.play;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import xyz.doikki.videocontroller.StandardVideoController;
import com.google.gson.Gson;
import com.prirodor.general.R;
import com.prirodor.general.databinding.ActivityVideoPlayBinding;
import com.prirodor.general.entitys.ShipinDTO;
import com.prirodor.general.entitys.TongChaEntity;
import com.prirodor.general.ui.adapter.VideoRemdAdapter;
import com.prirodor.general.utils.VTBStringUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding, BasePresenter> {

    private VideoRemdAdapter adapter;
    private List<ShipinDTO> list;
    /**
     * The entry received through the intent and played first.
     */
    private ShipinDTO en;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_play);
    }

    @Override
    public void initView() {

        // Reads the key "video" that VideoMoreActivity puts. play dereferences the entity, so a
        // missing extra fails here.
        en = (ShipinDTO) getIntent().getSerializableExtra("video");

        // The controller is attached before play starts the first video.
        binding.player.setVideoController(new StandardVideoController(this));
        play(en);

        list = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new VideoRemdAdapter(mContext, list, R.layout.item_video_remd);
        // Spacing between recommendation rows is set before the adapter is attached.
        binding.rvTui.addItemDecoration(new ItemDecorationPading(20));
        binding.rvTui.setLayoutManager(layoutManager);
        binding.rvTui.setAdapter(adapter);
        // Called after setAdapter so the consumer can fill an adapter that is already on screen.
        show();
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        // The back icon is routed through onClickCallback, which finishes the activity.
        binding.ivBack.setOnClickListener(this);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ShipinDTO>() {
            @Override
            public void onItemClick(View view, int postion, ShipinDTO entity) {
                // Plays the tapped entry in place; the recommendation list stays as it is.
                play(entity);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity's own teardown.
        binding.player.release();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.player.resume();
    }

    @Override
    protected void onPause() {
        // Playback pauses before super.onPause, mirroring onResume, which resumes after
        // super.onResume.
        binding.player.pause();
        super.onPause();
    }

    //显示推荐数据
    private void show() {
        // The dialog is hidden in the consumer once the recommendations arrive.
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<ShipinDTO>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ShipinDTO>> emitter) throws Exception {
                String json = VTBStringUtils.getJson("yijiantongcha.json", mContext);
                Gson gson = new Gson();
                TongChaEntity entity = gson.fromJson(json, TongChaEntity.class);
                List<ShipinDTO> lists = entity.getShipin();
                Collections.shuffle(lists);
                List<ShipinDTO> tuis = new ArrayList<>();
                // The list needs at least six entries, or subList throws
                // IndexOutOfBoundsException. With 20 entries, the shuffle followed by the first
                // six gives six random picks, copied into a new list apart from the parsed one.
                tuis.addAll(lists.subList(0, 6));
                emitter.onNext(tuis);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ShipinDTO>>() {
                    @Override
                    public void accept(List<ShipinDTO> recommended) throws Throwable {
                        hideLoadingDialog();
                        // Appends the six picks, then refills the adapter from the whole list.
                        list.addAll(recommended);
                        adapter.addAllAndClear(list);
                    }
                });
    }

    //去播放
    private void play(ShipinDTO entity) {
        binding.tvName.setText(entity.getTitle());
        // nextInt(1000) gives 0 to 999 and adding 3000 happens before the string join, so the
        // count runs from 3000 to 3999; a draw of 412 shows "3412人观看".
        binding.tvWatched.setText(new Random().nextInt(1000) + 3000 + "人观看");
        // Releasing first stops any current video, so play can be called again for a new entry on
        // the same player.
        binding.player.release();
        binding.player.setUrl(entity.getVideo());
        binding.player.start();
    }
}
