// Stand-in for flutter_web_auth_2's AuthenticationManagementActivity; plain.
package com.linusu.flutter_web_auth_2;

public class AuthenticationManagementActivity extends android.app.Activity {
}
