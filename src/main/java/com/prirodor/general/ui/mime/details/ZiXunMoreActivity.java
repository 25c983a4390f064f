/*
 * Shows the zixun items from one bundled JSON file in random order, in a list that opens the
 * detail screen for the tapped item. initView sets up the list and adapter around listZiXun and
 * then calls showList. showList parses the file on the io scheduler, fills listZiXun, and hands it
 * to the adapter on the main thread.
 */
package com.prirodor.general.ui.mime.details;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.prirodor.general.R;
import com.prirodor.general.databinding.ActivityVideoMoreBinding;
import com.prirodor.general.entitys.TongChaEntity;
import com.prirodor.general.entitys.ZixunDTO;
import com.prirodor.general.ui.adapter.ZiXunAdapter;
import com.prirodor.general.utils.VTBStringUtils;
import com.viterbi.basecore.VTBEventMgr;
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

public class ZiXunMoreActivity extends WrapperBaseActivity<ActivityVideoMoreBinding, BasePresenter> {

    /**
     * Filled by the background work in showList, then passed to the adapter on the main thread.
     */
    private List<ZixunDTO> listZiXun;
    private ZiXunAdapter adapterZiXun;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_more);
    }

    @Override
    public void initView() {
        initToolBar("更多");
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        listZiXun = new ArrayList<>();
        adapterZiXun = new ZiXunAdapter(mContext, listZiXun, R.layout.item_zixun);
        binding.recycler.setAdapter(adapterZiXun);
        showList();
        VTBEventMgr.getInstance().statEventExpress(this, binding.container5);
    }

    @Override
    public void bindEvent() {
        // The typed listener receives the tapped ZixunDTO directly and passes it to
        // ZiXunDetailsActivity.start.
        adapterZiXun.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZixunDTO>() {
            @Override
            public void onItemClick(View view, int position, ZixunDTO zixunDTO) {
                ZiXunDetailsActivity.start(mContext, zixunDTO);
            }
        });
    }

    /**
     * Only the zixun list of the parsed entity is used, and its shipin list is ignored.
     */
    public void showList() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Reads the JSON text through VTBStringUtils and maps it onto TongChaEntity, whose
                // zixun field Gson fills from the JSON key of the same name.
                String txt = VTBStringUtils.getJson("yijiantongcha.json", mContext);
                Gson gson = new Gson();
                TongChaEntity entity = gson.fromJson(txt, TongChaEntity.class);
                List<ZixunDTO> listP = entity.getZixun();
                // Shuffles the parsed list in place, so the order changes each time the screen
                // opens.
                Collections.shuffle(listP);
                 listZiXun.addAll(listP);
                // The emitted value is never read; onNext only tells the main-thread consumer that
                // listZiXun is ready.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Runs on the main thread, so the adapter is updated only after the background
                // parse has finished.
                adapterZiXun.addAllAndClear(listZiXun);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
    }
}
