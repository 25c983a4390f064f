/*
 * Shows one ZixunDTO passed in by start: its title goes to the toolbar and header, and its content
 * list fills a non-scrolling RecyclerView through DBContentAdapter. initView creates the image
 * dialog, adapter and list before it calls show, and bindEvent attaches a click handler that reads
 * that same list. show moves the content onto listAda on the main thread. Tapping an image row
 * opens the URL in the dialog.
 */
package com.prirodor.general.ui.mime.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prirodor.general.R;
import com.prirodor.general.databinding.ActivityDetailsZixunBinding;
import com.prirodor.general.entitys.ContentDTO;
import com.prirodor.general.entitys.ZixunDTO;
import com.prirodor.general.ui.adapter.DBContentAdapter;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.dialog.ImageExhibitionDialog;
import com.viterbi.common.widget.view.ItemDecorationPading;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯详情界面
 */
public class ZiXunDetailsActivity extends WrapperBaseActivity<ActivityDetailsZixunBinding, BasePresenter> {

    /**
     * listAda is shared by show, which refills it, and by the click handler, which indexes it by
     * adapter position.
     */
    private DBContentAdapter adapterOne;
    private List<ContentDTO> listAda;

    /**
     * Passes the item under the key knowledge; initView reads it back with getSerializableExtra
     * under the same key, so the two strings must match.
     */
    public static void start(Context context, ZixunDTO zixunDTO) {
        Intent intent = new Intent(context, ZiXunDetailsActivity.class);
        intent.putExtra("knowledge", zixunDTO);
        context.startActivity(intent);
    }

    /**
     * Built once in initView and reused for every image tap.
     */
    private ImageExhibitionDialog.Builder imageBuilder;
    private ImageExhibitionDialog imageDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_details_zixun);
    }

    @Override
    public void initView() {
        imageBuilder = new ImageExhibitionDialog.Builder(mContext);
        imageDialog = imageBuilder.create();
        // Casts the extra straight to ZixunDTO, so the activity expects to be launched through
        // start with a non-null item.
        ZixunDTO zixunDTO = (ZixunDTO) getIntent().getSerializableExtra("knowledge");
        initToolBar(zixunDTO.getTitle());
        getToolBar().setBackground(null);
        binding.tvTitleName.setText(zixunDTO.getTitle());
        listAda = new ArrayList<>();
        // Turns off the list's own vertical scrolling.
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            //是否可以垂直滑动，默认为true
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recycler.setLayoutManager(manager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        adapterOne = new DBContentAdapter(mContext, listAda, R.layout.item_details_zixun);
        binding.recycler.setAdapter(adapterOne);
        show(zixunDTO);
        VTBEventMgr.getInstance().statEventExpress(this, binding.container5);
    }

    @Override
    public void bindEvent() {
        adapterOne.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                // Only image rows (kind 2) open the dialog, and their content string is the image
                // URL. Text rows ignore the tap.
                if (listAda.get(position).getKind() == 2) {
                    imageBuilder.setImageUrl(listAda.get(position).getCont());
                    imageDialog.show();
                }
            }
        });
    }

    /**
     * Shows the loading dialog, emits the item's content list on the io scheduler, then on the
     * main thread hides the dialog and refills the rows.
     */
    private void show(ZixunDTO zixunDTO) {
        showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<List<ContentDTO>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ContentDTO>> emitter) throws Exception {
                emitter.onNext(zixunDTO.getContent());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ContentDTO>>() {
                    @Override
                    public void accept(List<ContentDTO> contentDTOS) throws Exception {
                        hideLoadingDialog();
                        // listAda is refilled before it goes to the adapter, so positions in the
                        // click handler match the rows on screen.
                        listAda.clear();
                        listAda.addAll(contentDTOS);
                        adapterOne.addAllAndClear(listAda);
                    }
                });
    }

    @Override
    public void onClickCallback(View v) {
    }
}
