package com.jalroza.ui
class MainActivity : android.app.Activity()
