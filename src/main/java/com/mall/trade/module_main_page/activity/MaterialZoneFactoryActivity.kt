package com.mall.trade.module_main_page.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.mall.trade.activity.BaseActivity
import com.mall.trade.module_main_page.fms.MaterialZoneFragmentNew

/**
 * The material zone opened from the factory warehouse tab and app/material_list.html links: the
 * material zone page (brands, material types, the material list) with a back button.
 */
class MaterialZoneFactoryActivity : BaseActivity() {

  companion object {
    @JvmStatic
    fun launch(context: Context) {
      val intent = Intent(context, MaterialZoneFactoryActivity::class.java)
      // A context that is not an Activity has no task to start into, so Android needs
      // FLAG_ACTIVITY_NEW_TASK here.
      if (context !is Activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
      }
      context.startActivity(intent)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    transparentStatusBar()
    switchStatusColor(true)
    // On recreation the fragment manager restores the fragment itself; adding it again would stack
    // a second copy over it.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
        .replace(android.R.id.content, MaterialZoneFragmentNew.newInstance(true, "", "", "", ""))
        .commitAllowingStateLoss()
    }
  }
}
