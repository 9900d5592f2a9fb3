/*
 * Drives a media preview screen where the user pages through items, marks them for selection up to
 * a limit and returns the choice to the calling activity. The constructor rebuilds the selection
 * from earlier picks, then pushes the first screen state to the ISelectPresenter. Each item toggle
 * updates both the item's selected flag and the selectedMedia list before the presenter is told.
 * finishSelection packs the list and the origin flag into a result intent and finishes the
 * activity. release empties both lists, after which the methods guarded on itemMediaList do
 * nothing.
 */
package imagepicker.preview;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.middleware.imagepicker.model.BaseMedia;
import com.dorvinia.cylavik.plugin.imagepicker.R;
import com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.BasePreview;
import com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.selectmodel.ISelectPresenter;
import com.dorvinia.cylavik.plugin.imagepicker.utils.CameraUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ImagePickerFileUtils;
import com.dorvinia.cylavik.plugin.imagepicker.utils.ResourceUtils;
import com.dorvinia.cylavik.sdk.platformtools.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pd.PreviewItem;

public class PreviewSelectModel extends BasePreview {

  private final Activity activity;
  private final ISelectPresenter selectPresenter;
  private boolean showSelectBar = true;
  private boolean showTitleBar = true;
  /**
   * Held by reference, so release() clearing it also empties the list the caller passed in.
   */
  private List<PreviewItem> itemMediaList;
  /**
   * Kept in selection order; a media's 1-based index in this list is the number shown on the
   * current item.
   */
  private List<BaseMedia> selectedMedia;//选择的图片结果，保存原图地址
  /**
   * Upper bound checked by checkMaxSelectReached; only additions are blocked at the limit.
   */
  private int maxSelectNum;
  /**
   * Index into itemMediaList of the item on screen; every action on the current item uses it.
   */
  private int curPosition;
  private boolean selectOrigin = false;//是否选中原图

  /**
   * restoreSelection must run before initView, so the first showItem and setHasSelectState already
   * see the restored picks. selectedMedia is a fresh list, not the one passed in.
   */
  public PreviewSelectModel(Activity activity, ISelectPresenter selectPresenter, List<PreviewItem> itemMediaList, List<BaseMedia> selectBaseMediaList, int maxSelectNum,
      int curPosition, boolean isSelectOrigin) {
    this.activity = activity;
    this.selectPresenter = selectPresenter;
    this.itemMediaList = itemMediaList;
    this.selectedMedia = new ArrayList<>();
    this.maxSelectNum = maxSelectNum;
    this.curPosition = curPosition;
    this.selectOrigin = isSelectOrigin;
    restoreSelection(itemMediaList, selectBaseMediaList);
    initView(selectPresenter, curPosition);
  }

  /**
   * Matches earlier picks to preview items by originPath and marks the first matching item for
   * each pick; a pick with no matching item is not added. selectedMedia ends up in the order of
   * selectBaseMediaList, so numbering follows the earlier selection order.
   */
  private void restoreSelection(List<PreviewItem> itemMediaList, List<BaseMedia> selectBaseMediaList) {
    BlockTracer2.enter(12195);
    for (BaseMedia selectBaseMedia : selectBaseMediaList) {
      for (PreviewItem media : itemMediaList) {
        if (media.media.originPath.equals(selectBaseMedia.originPath)) {
          selectedMedia.add(media.media);
          media.selected = true;
          break;
        }
      }
    }
    BlockTracer2.exit(12195);
  }

  private void initView(ISelectPresenter selectPresenter, int curPosition) {
    BlockTracer2.enter(12196);
    showItem(curPosition);
    selectPresenter.isShowSelectBar(showSelectBar);
    selectPresenter.isShowTitleBar(showTitleBar);
    updateSelectState();
    BlockTracer2.exit(12196);
  }

  //检查是否到参数达到上限
  private boolean checkMaxSelectReached(boolean select, int numSelected) {
    // Blocks only a new selection once the count has reached the limit. For example, with
    // maxSelectNum 9 and 9 picked, a toast shows and true is returned. Deselecting always passes.
    BlockTracer2.enter(12211);
    if (numSelected >= maxSelectNum && select) {
      Toast.makeText(CameraUtils.getContext(), ResourceUtils.getString(R.string.image_picker_message_max_num, String.valueOf(maxSelectNum)),
          Toast.LENGTH_LONG).show();
      BlockTracer2.exit(12211);
      return true;
    }
    BlockTracer2.exit(12211);
    return false;
  }

  //更新选择信息
  private void updateSelection(BaseMedia media, boolean select) {
    // List.remove drops the first element equal to media. The presenter's has-selection state and
    // the current item's number are then refreshed from the changed list.
    BlockTracer2.enter(12205);
    if (select) {
      selectedMedia.add(media);
    } else {
      selectedMedia.remove(media);
    }
    updateSelectState();
    updateSelectNumber(media, select);
    BlockTracer2.exit(12205);
  }

  /**
   * Tells the presenter whether anything is picked; a null list after release counts as nothing
   * picked.
   */
  private void updateSelectState() {
    BlockTracer2.enter(12209);
    if (selectedMedia != null && selectedMedia.size() > 0) {
      selectPresenter.setHasSelectState(true);
    } else {
      selectPresenter.setHasSelectState(false);
    }
    BlockTracer2.exit(12209);
  }

  /**
   * Searches selectedMedia by reference for the item's 1-based position, so the third pick shows
   * "3". An unselected item, or one not found in the list, sends an empty string.
   */
  private void updateSelectNumber(BaseMedia media, boolean select) {
    BlockTracer2.enter(12207);
    String number = "";
    if (select) {
      for (int i = 0; i < selectedMedia.size(); i++) {
        if (selectedMedia.get(i) == media) {
          number = String.valueOf(i + 1);
        }
      }
    }
    selectPresenter.onSelectNumChange(select, number);
    BlockTracer2.exit(12207);
  }

  /**
   * Refreshes the presenter for the item at curPosition: its file size, its selection number, the
   * screen-wide origin flag and a title like "3/10" for index 2 of 10 items. A position past the
   * end only updates curPosition.
   */
  @Override
  public void showItem(int curPosition) {
    BlockTracer2.enter(12197);
    this.curPosition = curPosition;
    if (itemMediaList != null && itemMediaList.size() > curPosition) {
      BaseMedia baseMedia = itemMediaList.get(curPosition).media;
      selectPresenter.setOriginSize(
          ResourceUtils.getString(R.string.image_picker_origin_image_size, ImagePickerFileUtils.formatFileSize(baseMedia.size)));
      updateSelectNumber(baseMedia, itemMediaList.get(curPosition).selected);
      selectPresenter.setOriginSelectState(selectOrigin);
      selectPresenter.setTitleData(curPosition + 1 + "/" + itemMediaList.size());
    }
    BlockTracer2.exit(12197);
  }

  /**
   * Clears both lists and sets them to null; clearing itemMediaList also empties the caller's
   * list, since it is the same object.
   */
  @Override
  public void release() {
    BlockTracer2.enter(12199);
    if (itemMediaList != null) {
      itemMediaList.clear();
      itemMediaList = null;
    }
    if (selectedMedia != null) {
      selectedMedia.clear();
      selectedMedia = null;
    }
    BlockTracer2.exit(12199);
  }

  /**
   * Flips title and select bar visibility together, so each call hides or reshows both bars.
   */
  @Override
  public void finishPreview() {
    BlockTracer2.enter(12198);
    showTitleBar = !showTitleBar;
    showSelectBar = !showSelectBar;
    selectPresenter.isShowTitleBar(showTitleBar);
    selectPresenter.isShowSelectBar(showSelectBar);
    BlockTracer2.exit(12198);
  }

  //点击完成
  public void finishSelection(boolean isFinishSelectAction) {
    // With isFinishSelectAction true, every picked file with a nonempty originPath must exist on
    // disk, or a toast shows and the activity stays open; picks with an empty path are not
    // checked. With false, the current list is returned as is, even when empty.
    BlockTracer2.enter(12202);
    if (itemMediaList != null && itemMediaList.size() > curPosition) {
      if (isFinishSelectAction) {
        //点击完成
        //检查原图是否存在
        for (int i = 0; i < selectedMedia.size(); i++) {
          BaseMedia baseMedia = selectedMedia.get(i);
          if (!StringUtils.isNullOrEmpty(baseMedia.originPath)) {
            File file = new File(baseMedia.originPath);
            if (!file.exists()) {
              Toast.makeText(CameraUtils.getContext(), ResourceUtils.getString(R.string.image_picker_origin_image_not_exist),
                  Toast.LENGTH_SHORT).show();
              BlockTracer2.exit(12202);
              return;
            }
          }
        }
        // Finishing with nothing picked returns the item on screen as the only result.
        if (selectedMedia.size() == 0) {
          selectedMedia.add(itemMediaList.get(curPosition).media);
        }
      }
      Intent intent = new Intent();
      // The cast holds because the constructor creates selectedMedia as an ArrayList.
      intent.putExtra("outputList", (ArrayList<BaseMedia>) selectedMedia);
      intent.putExtra("isDone", isFinishSelectAction);
      intent.putExtra("selectOrigin", selectOrigin);
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    }
    BlockTracer2.exit(12202);
  }

  /**
   * 切换选中状态
   */
  public void toggleCurrentSelect() {
    // Flips the current item. The limit is checked against the current count before anything
    // changes, so a blocked toggle leaves both the item flag and the list untouched.
    BlockTracer2.enter(12200);
    if (itemMediaList != null && itemMediaList.size() > curPosition) {
      PreviewItem item = itemMediaList.get(curPosition);
      boolean isSelected = item.selected;
      //当isSelected为true时，此时操作时为取消操作。所以这里要加上!
      boolean select = !isSelected;
      if (checkMaxSelectReached(select, selectedMedia.size())) {
        BlockTracer2.exit(12200);
        return;
      }
      setItemSelected(item, select);
      updateSelection(item.media, select);
    }
    BlockTracer2.exit(12200);
  }

  /**
   * 切换选中原图状态
   */
  public void toggleOrigin() {
    BlockTracer2.enter(12201);
    // The origin flag belongs to the whole screen, not to one item, and showItem reapplies it on
    // each page.
    selectOrigin = !selectOrigin;
    selectPresenter.setOriginSelectState(selectOrigin);
    BlockTracer2.exit(12201);
  }

  /**
   * 设置条目的选中状态
   */
  private void setItemSelected(PreviewItem item, boolean isSelected) {
    item.selected = isSelected;
  }

}
