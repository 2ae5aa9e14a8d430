package jj

/**
 * One group of settings on the customise-look screen; the app component hands the view model the
 * groups that the screen shows.
 */
interface CustomizeLookGroup
