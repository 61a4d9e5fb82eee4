/*
 * Main menu activity. On each creation and resume it sets AppSettings.premiumTrial from whether
 * the license package is installed and signed with this app's certificate. onCreate then starts a
 * Remote Config fetch, loads settings and applies the saved theme before inflating the layout. It
 * gives the six menu buttons listeners from two classes indexed 0 to 2, and starts the music
 * service, which onDestroy stops. onResume recreates the activity when the saved theme no longer
 * matches the one applied.
 */
package com.veltano.allinonemathtablesgame;

import app.main.AppSettings;
import app.main.InstanceHolder;
import app.main.MainMenuClickListener;
import app.main.SecondaryMenuClickListener;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;

public class MainActivity extends BaseActivity {

  // UI elements
  public Button
    premiumButton,
    addButton,
    subtractButton,
    multiplyButton,
    divideButton,
    settingsButton;
  
	public int themeId;
  
  public static final int defaultTheme = 0;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The premium state comes from whether the separate license package is installed, signed as this app.
    PackageManager pm = getPackageManager();
    boolean isPremium = false;
    // getPackageInfo throws NameNotFoundException when the package is absent, which skips the
    // signature check and leaves isPremium false.
    try {
      pm.getPackageInfo("com.veltano.allinonemathtablesgamepremiumlicense", 0);
      // Premium only when both packages are signed with matching certificates, so an installed
      // package with a different signature still yields false.
      isPremium = pm.checkSignatures(getPackageName(), "com.veltano.allinonemathtablesgamepremiumlicense") == PackageManager.SIGNATURE_MATCH;
    } catch (PackageManager.NameNotFoundException ignored) { }
    
    // Assigned before super.onCreate so the value is already set when the base class's onCreate
    // runs.
    AppSettings.premiumTrial = isPremium;
    super.onCreate(savedInstanceState);
    
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
    remoteConfig.setConfigSettingsAsync(configSettings);
    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
    // Binding the listener to this activity means the Tasks API drops it when the activity stops,
    // so a late fetch result does not reach a stopped screen.
    remoteConfig.fetchAndActivate().addOnCompleteListener(this, InstanceHolder.instance);

    AppSettings.loadSettings(this); // Load game settings
    themeId = AppSettings.theme;
    // setTheme must come before setContentView so inflated views pick up the theme. themeId
    // records the applied theme for the comparison in onResume.
    setTheme(themeId);
    setContentView(R.layout.main);
    
    premiumButton =  findViewById(R.id.main_button_premium);
    addButton =  findViewById(R.id.main_button_add);
    subtractButton =  findViewById(R.id.main_button_subtract);
    multiplyButton =  findViewById(R.id.main_button_multiply);
    divideButton =  findViewById(R.id.main_button_divide);
    settingsButton =  findViewById(R.id.main_button_settings);
    
    themeId = AppSettings.theme;
    
    // If the service is already running, startService does not create it again, so player setup in
    // its onCreate happens once.
    startService(new Intent(this, MusicPlayerService.class));
    
    premiumButton.setOnClickListener(new MainMenuClickListener(this, 0));
    addButton.setOnClickListener(new SecondaryMenuClickListener(this, 0));
    subtractButton.setOnClickListener(new MainMenuClickListener(this, 1));
    multiplyButton.setOnClickListener(new SecondaryMenuClickListener(this, 1));
    divideButton.setOnClickListener(new MainMenuClickListener(this, 2));
    settingsButton.setOnClickListener(new SecondaryMenuClickListener(this, 2));
  }
  
  @Override
  public void onResume() {
    PackageManager pm = getPackageManager();
    boolean isPremium = false;
    try {
      pm.getPackageInfo("com.veltano.allinonemathtablesgamepremiumlicense", 0);
      isPremium = pm.checkSignatures(getPackageName(), "com.veltano.allinonemathtablesgamepremiumlicense") == PackageManager.SIGNATURE_MATCH;
    } catch (PackageManager.NameNotFoundException ignored) { }
    
    AppSettings.premiumTrial = isPremium;
    // Reload the activity whenever theme changes:
    if (themeId != AppSettings.theme){
      recreate();
    }
    super.onResume();
  }
  
  @Override
  public void onDestroy() {
    // This also runs during recreate, so a theme change stops the music service and the new
    // instance's onCreate starts it again.
    stopService(new Intent(this, MusicPlayerService.class));
    super.onDestroy();
  }
}
