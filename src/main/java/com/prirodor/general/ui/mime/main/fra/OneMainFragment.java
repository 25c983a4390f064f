/*
 * First tab. It parses a bundled JSON file on an IO thread, shuffles its video and news lists, and
 * shows six random items of each: videos in a three-column grid and news in a non-scrolling
 * vertical list. Item taps first run the common event, and only when it finishes open the video
 * player or the news details. The "more" links open full lists. The title image asks the hosting
 * MainActivity to switch to the second tab. Each resume reports tab 1 as viewed.
 */
package com.prirodor.general.ui.mime.main.fra;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.prirodor.general.R;
import com.prirodor.general.databinding.FraMainOneBinding;
import com.prirodor.general.entitys.ShipinDTO;
import com.prirodor.general.entitys.TongChaEntity;
import com.prirodor.general.entitys.ZixunDTO;
import com.prirodor.general.ui.adapter.VideoAdapter;
import com.prirodor.general.ui.adapter.ZiXunAdapter;
import com.prirodor.general.ui.mime.details.ZiXunDetailsActivity;
import com.prirodor.general.ui.mime.details.ZiXunMoreActivity;
import com.prirodor.general.ui.mime.main.MainActivity;
import com.prirodor.general.ui.mime.play.VideoMoreActivity;
import com.prirodor.general.ui.mime.play.VideoPlayActivity;
import com.prirodor.general.utils.VTBStringUtils;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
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

/**
 * 第一页
 */
public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {
    private ZiXunAdapter adapterZiXun;
    /**
     * Filled on the IO thread in showList, then handed to the adapter on the main thread.
     */
    private List<ZixunDTO> listZiXun;

    private VideoAdapter adapterVideo;
    private List<ShipinDTO> listVideo;

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    @Override
    public void initView() {
        listVideo = new ArrayList<>();
        adapterVideo = new VideoAdapter(mContext, listVideo, R.layout.item_video);
        // Three columns, so the six sampled videos form two rows.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        binding.recyclerVideo.addItemDecoration(new ItemDecorationPading(4));
        binding.recyclerVideo.setLayoutManager(manager);
        binding.recyclerVideo.setAdapter(adapterVideo);
        // Disables the list's own vertical scrolling.
        LinearLayoutManager linearManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        binding.recycler.setLayoutManager(linearManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        listZiXun = new ArrayList<>();
        adapterZiXun = new ZiXunAdapter(mContext, listZiXun, R.layout.item_zixun);
        binding.recycler.setAdapter(adapterZiXun);
        // Must come after both adapters exist, since showList's callback updates them.
        showList();
        VTBEventMgr.getInstance().statEventExpress(getActivity(), binding.container5);
    }


    @Override
    public void bindEvent() {
        adapterVideo.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ShipinDTO>() {
            @Override
            public void onItemClick(View view, int position, ShipinDTO item) {
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        Bundle bundle = new Bundle();
                        // Passed under the key "video"; putSerializable requires ShipinDTO to be
                        // Serializable.
                        bundle.putSerializable("video", item);
                        skipAct(VideoPlayActivity.class,bundle);
                    }
                });


            }
        });
        adapterZiXun.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZixunDTO>() {
            @Override
            public void onItemClick(View view, int position, ZixunDTO item) {
                // Navigation waits for the event's finish callback rather than opening the details
                // at once.
                VTBEventMgr.getInstance().statEventCommon(getActivity(), new VTBEventMgr.EventCallback() {
                    @Override
                    public void eventFinish() {
                        ZiXunDetailsActivity.start(mContext, item);
                    }
                });

            }
        });
        binding.tvMore.setOnClickListener(this);
        binding.tvMoreTwo.setOnClickListener(this);
        binding.ivTitle.setOnClickListener(this);

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_more:
                skipAct(VideoMoreActivity.class);
                break;
            case R.id.tv_more_two:
                skipAct(ZiXunMoreActivity.class);
                break;
            case R.id.iv_title:
                ((MainActivity) mContext).show();
                break;
        }
    }

    /**
     * Kept as a field initializer because registerForActivityResult must be called before the
     * fragment is created.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() != Activity.RESULT_OK) return;
            result.getData();
        }
    });

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    /**
     * Each call appends six more items to each list rather than replacing them, so a second call
     * leaves twelve in each.
     */
    public void showList() {
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        // Parsing happens here, off the main thread, because subscribeOn below
                        // moves this work to the IO scheduler.
                        String json = VTBStringUtils.getJson("yijiantongcha.json", mContext);
                        Gson gson = new Gson();
                        TongChaEntity entity = gson.fromJson(json, TongChaEntity.class);
                        List<ShipinDTO> shipin = entity.getShipin();
                        // Shuffles the parsed list in place, so the first six differ from run to
                        // run.
                        Collections.shuffle(shipin);
                        // subList(0, 6) needs at least six entries; a shorter list throws
                        // IndexOutOfBoundsException.
                        listVideo.addAll(shipin.subList(0, 6));
                        List<ZixunDTO> zixun = entity.getZixun();
                        Collections.shuffle(zixun);
                        listZiXun.addAll(zixun.subList(0, 6));
                        // The empty string only signals that both lists are filled; its value is
                        // never read.
                        emitter.onNext("");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Adapters receive the filled lists only here, on the main thread, because
                        // of observeOn above.
                        adapterVideo.addAllAndClear(listVideo);
                        adapterZiXun.addAllAndClear(listZiXun);
                    }
                });
    }
}
