/*
 * Lists every video entry from the bundled JSON file in a random order, and tapping one opens
 * VideoPlayActivity with that entry. initView builds the vertical list and its adapter, then calls
 * showList. showList parses the file on an io thread, appends the entries to listVideo and signals
 * the main thread, where the adapter is refilled. bindEvent attaches the click listener to
 * adapterVideo, which initView creates.
 */
package com.prirodor.general.ui.mime.play;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.prirodor.general.R;
import com.prirodor.general.databinding.ActivityVideoMoreBinding;
import com.prirodor.general.entitys.ShipinDTO;
import com.prirodor.general.entitys.TongChaEntity;
import com.prirodor.general.ui.adapter.VideoAdapter;
import com.prirodor.general.utils.VTBStringUtils;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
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

public class VideoMoreActivity extends WrapperBaseActivity<ActivityVideoMoreBinding, BasePresenter> {


    private VideoAdapter adapterVideo;
    /**
     * The same list object goes to the adapter constructor and later to addAllAndClear. It is
     * written on the io thread before the signal and read on the main thread after it.
     */
    private List<ShipinDTO> listVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is bound right after super.onCreate, before initView touches binding.
        setDataBindingLayout(R.layout.activity_video_more);
    }

    @Override
    public void initView() {
        initToolBar("更多");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        listVideo = new ArrayList<>();
        adapterVideo = new VideoAdapter(mContext, listVideo, R.layout.item_video);
        binding.recycler.setAdapter(adapterVideo);

        // Runs last so that adapterVideo and listVideo exist before the consumer uses them.
        showList();
    }

    @Override
    public void bindEvent() {

        adapterVideo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ShipinDTO>() {
            @Override
            public void onItemClick(View view, int postion, ShipinDTO entity) {
                Bundle bundle = new Bundle();
                // The key "video" must match the key VideoPlayActivity reads, and ShipinDTO
                // travels as a Serializable extra.
                bundle.putSerializable("video", entity);
                skipAct(VideoPlayActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    public void showList() {

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Parsing runs inside subscribe, so it happens on the io scheduler and not on the
                // main thread.
                String json = VTBStringUtils.getJson("yijiantongcha.json", mContext);
                Gson gson = new Gson();
                TongChaEntity entity = gson.fromJson(json, TongChaEntity.class);

                List<ShipinDTO> lists = entity.getShipin();
                // The shuffle works in place on the parsed list, so the order differs each time
                // the screen opens.
                Collections.shuffle(lists);
                // listVideo is never cleared here, so each showList call appends another full set
                // of entries.
                listVideo.addAll(lists);
                // The emitted value is only a signal, and accept ignores it.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        // Runs on the main thread, where the adapter is refilled from listVideo.
                        adapterVideo.addAllAndClear(listVideo);
                    }
                });
    }
}
