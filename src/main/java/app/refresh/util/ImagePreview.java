/*
 * Opens PictureSelector gallery and preview screens with the project's image, compress and crop
 * engines, and maps LocalMedia results back to file paths. Each selector method builds one
 * configured chain and hands results to the caller's OnResultCallbackListener. getFinalPath
 * chooses which of a result's paths to use, and toLocalMedia wraps plain paths so previewImages
 * can show them.
 */
package app.refresh.util;

import android.app.Activity;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import engine.CompressEngineProvider;
import engine.CropEngineProvider;
import engine.ImageEngineProvider;
import engine.SecondaryCropEngineProvider;

/**
 * 启动相册，可以自己修改相应参数
 */
public class ImagePreview {
    /**
     * 相册多选
     *
     * @param activity
     */
    public static void selectImages(Activity activity, int selectNum,
                                    List<LocalMedia> selectList,
                                    OnResultCallbackListener onPushMultipleMediaList) {
        // Multi-select runs results through the compress engine and preselects selectList so
        // earlier picks stay checked; selectNum caps how many can be chosen.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineProvider.getEngine())
                .setCompressEngine(CompressEngineProvider.getEngine())
                .setMaxSelectNum(selectNum)
                .setSelectedData(selectList)
                .setLanguage(0)
                .isMaxSelectEnabledMask(true)
                .forResult(onPushMultipleMediaList);
    }


    /**
     * 相册单选并裁剪，直接返回
     */
    public static void selectSingleCroppedImage(Activity activity,
                                                OnResultCallbackListener onResultCallback) {
        // Identical to selectSingleImage except that it adds a crop engine and omits the
        // max-selection mask.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineProvider.getEngine())
                .setSelectionMode(1)
                .setCropEngine(CropEngineProvider.getEngine())
                .setLanguage(0)
                .isDirectReturnSingle(true)
                .forResult(onResultCallback);
    }

    /**
     * 相册单选，直接返回
     */
    public static void selectSingleImage(Activity activity,
                                         OnResultCallbackListener onResultCallback) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineProvider.getEngine())
                .setSelectionMode(1)
                .isDirectReturnSingle(true)
                .setLanguage(0)
                .isMaxSelectEnabledMask(true)
                .forResult(onResultCallback);
    }

    /**
     * 相册单选并使用另一种裁剪引擎裁剪，直接返回
     */
    public static void selectSingleCroppedImageAlt(Activity activity,
                                                   OnResultCallbackListener onResultCallback) {
        // Same chain as selectSingleCroppedImage, differing only in the crop engine supplied.
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(ImageEngineProvider.getEngine())
                .setSelectionMode(1)
                .setCropEngine(SecondaryCropEngineProvider.getEngine())
                .setLanguage(0)
                .isDirectReturnSingle(true)
                .forResult(onResultCallback);
    }

    /**
     * 获取结果路径
     *
     * @param media 结果对象数据
     */
    public static String getFinalPath(LocalMedia media) {
        // Each later check overrides the earlier ones, so the priority is watermark, original,
        // sandbox, compressed, cropped, then real path; a result both cropped and compressed
        // yields the compress path.
        String availablePath = media.getRealPath();
        if (media.isCut()) {
            availablePath = media.getCutPath();
        }
        if (media.isCompressed()) {
            availablePath = media.getCompressPath();
        }
        if (media.isToSandboxPath()) {
            availablePath = media.getSandboxPath();
        }
        if (media.isOriginal()) {
            availablePath = media.getOriginalPath();
        }
        if (media.isWatermarkPath()) {
            availablePath = media.getWatermarkPath();
        }
        return availablePath;
    }

    public static List<LocalMedia> toLocalMedia(List<String> paths) {
        // Null or empty input returns null, not an empty list, so callers must check before
        // previewing.
        if (paths == null || paths.size() == 0) {
            return null;
        }
        List<LocalMedia> localMedias = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            // Only the path is set; other LocalMedia fields keep their defaults.
            localMedia.setPath(paths.get(i));
            localMedias.add(localMedia);
        }
        return localMedias;
    }

    public static void previewImages(Activity activity,
                                     int position,
                                     List<LocalMedia> medias) {
        // The cast requires medias to be an ArrayList, which toLocalMedia returns; any other List
        // type throws ClassCastException. position indexes the image shown first.
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(ImageEngineProvider.getEngine())
                .isPreviewFullScreenMode(true)
                .setLanguage(0)
                .startActivityPreview(position, false, (ArrayList<LocalMedia>) medias);
    }
}
