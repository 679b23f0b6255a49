/*
 * Keeps a persisted list of image files to delete later, each tagged with a module name, so files
 * can be removed one module at a time. The list lives in memory and is mirrored as a JSON array in
 * shared preferences under the key "data". The constructor reloads it, and each change rewrites it
 * through updateCache. Entries are identified by the pair of module name and file path, and an
 * empty module name is replaced by default_module.
 */
package com.mall.trade.module_personal_center.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.mall.trade.module_personal_center.util.bean.DeletePicVo;
import com.mall.trade.util.FileUtils;
import com.mall.trade.util.SharePrefenceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 图片清除工具
 */
public class DeletePicUtil {

private final String KEY_DATA = "data";      // 定义保存数据的 key

//　默认模块名
private final String DEFAULT_MODULE_NAME = "default_module";

// 内存和文件缓存的列表
private List<DeletePicVo> mPicList = new ArrayList<>();

/**
 * Restores the entries saved by a previous run; an unreadable store leaves the list empty.
 */
private DeletePicUtil() {
    List<DeletePicVo> list = loadPicList();
    if (list != null) {
        mPicList.addAll(list);
    }
}

public static DeletePicUtil getInstance() {
    return DeletePicUtil.SingletonClassInstance.instance;
}

/**
 * 增加一条要删除的文件
 */
public void addItem(DeletePicVo item) {
    if (item == null || TextUtils.isEmpty(item.getFilePath())) {
        return;
    }

    // Normalizes the item's module name before the duplicate check. For example, a null or ""
    // module becomes default_module, so {null, /a.jpg} and {"", /a.jpg} count as the same entry.
    initItemModuleName(item);

    // 已包含此项则直接返回
    if (isInclude(item) != null) {
        return;
    }

    mPicList.add(item);
    updateCache();
}

/**
 * 删除一个图片
 */
public void removeItem(DeletePicVo removeItem, boolean isDelFile) {
    if (removeItem == null || TextUtils.isEmpty(removeItem.getFilePath())) {
        return;
    }

    // Normalized in the same way as in addItem, so the lookup matches the stored entries.
    initItemModuleName(removeItem);

    // 删除文件
    if (isDelFile) {
        // A failed file delete is only printed; the entry is still removed from the list.
        try {
            FileUtils.delFile(removeItem.getFilePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    DeletePicVo include = isInclude(removeItem);
    if (include != null) {
        mPicList.remove(include);
    }
    // Persists the list even when no entry matched.
    updateCache();
}


/**
 * 清空某个模块的文件，删除文件
 */
public void clearByModule(String moduleName) {
    if (TextUtils.isEmpty(moduleName)) {
        moduleName = DEFAULT_MODULE_NAME;
    }

    // Matches are collected first and removed after the loop, because removing from mPicList while
    // iterating over it would throw ConcurrentModificationException.
    List<DeletePicVo> rmList = new ArrayList<>();
    for (DeletePicVo fileVo : mPicList) {
        if (moduleName.equals(fileVo.getModuleName())) {
            rmList.add(fileVo);
            try {
                // A failed delete of one file does not stop the deletes of the others.
                FileUtils.delFile(fileVo.getFilePath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    // 执行删除
    mPicList.removeAll(rmList);
    updateCache();
}


/**
 * 清空所有文件，删除文件
 */
private void clearAll() {
    try {
        mPicList.clear();
        // Deletes the files listed in the persisted copy rather than the in-memory list, which has
        // just been emptied; updateCache then saves an empty array.
        List<DeletePicVo> list = loadPicList();
        if (list != null) {
            for (DeletePicVo fileVo : list) {
                try {
                    FileUtils.delFile(fileVo.getFilePath());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        updateCache();
    } catch (Exception e) {
        e.printStackTrace();
    }
}

private List<DeletePicVo> loadPicList() {
    String data = SharePrefenceUtil.defaultCenter("com.mall.trade.module_personal_center.util.DeletePicUtil").getValueForKey(KEY_DATA);
    List<DeletePicVo> list = null;
    try {
        // Any parse failure is printed and yields null, which the constructor skips.
        list = JSON.parseArray(data, DeletePicVo.class);
    } catch (Exception e) {
        e.printStackTrace();
    }

    return list;
}

private void updateCache() {
    String data = JSON.toJSONString(mPicList);
    // Rewrites the whole list on each call, so the stored JSON mirrors mPicList after every
    // change.
    SharePrefenceUtil.defaultCenter("com.mall.trade.module_personal_center.util.DeletePicUtil").putKeyForValue(KEY_DATA, data);
}

/**
 * 是否包含此子项
 *
 * @return 若包含返回其结果，否则返回 null
 */
private DeletePicVo isInclude(DeletePicVo deletePicVo) {
    if (mPicList.isEmpty()) {
        return null;
    }

    String filePath = deletePicVo.getFilePath();
    String moduleName = deletePicVo.getModuleName();
    moduleName = TextUtils.isEmpty(moduleName) ? DEFAULT_MODULE_NAME : moduleName;

    for (DeletePicVo item : mPicList) {
        // Module name and path must both match exactly; the same path under two modules counts as
        // two entries. The stored entry is returned, not the argument, so removeItem removes the
        // object actually held in the list.
        if (moduleName.equals(item.getModuleName()) && filePath.equals(item.getFilePath())) {
            return item;
        }
    }

    return null;
}

/**
 * 初始化对象的默认 moduleName
 */
private void initItemModuleName(DeletePicVo item) {
    if (item == null) {
        return;
    }

    String moduleName = item.getModuleName();
    moduleName = TextUtils.isEmpty(moduleName) ? DEFAULT_MODULE_NAME : moduleName;
    // Changes the caller's object, so after addItem or removeItem its module name is never empty.
    item.setModuleName(moduleName);
}

/**
 * 单例内部类实现
 */
private static class SingletonClassInstance {
    /**
     * Built on the first getInstance, which is when the saved list is loaded.
     */
    private static final DeletePicUtil instance = new DeletePicUtil();
}
}
