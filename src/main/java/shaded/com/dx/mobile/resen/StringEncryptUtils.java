package shaded.com.dx.mobile.resen;

import com.security.inner.core.SecurityCore;

import com.dx.mobile.annotation.JXCStub;

import java.io.UnsupportedEncodingException;

/**
 * Static entry point only; holds no state, so it can be called from any class without setup.
 */
public class StringEncryptUtils
{
  // Hands decryption to the security core under operation code 33
  @JXCStub
  public static Object _dx_data_decrypt(Object data, int type)
    throws UnsupportedEncodingException
  {
    // Both arguments pass through unchecked, so null or unknown types are left for the security
    // core to handle.
    Object localObject = SecurityCore.invoke(33, data, type);
    return localObject;
  }
}
