#!/bin/sh
set -e
gradle -q testClasses
mkdir -p build/res/values
awk 'BEGIN { print "<resources>" } /class/ { t = $5 } /int/ { sub(";", "")
  if (t == "id") print "<item type=\"id\" name=\"" $4 "\"/>"
  print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>" } END { print "</resources>" }' src/main/java/com/pritavo/books17549/R.java > build/res/values/public.xml
aapt p -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S build/res -F build/app.ap_ -I $(find ~/.gradle -name 'android-all-14*.jar')
unzip -p $(find ~/.gradle -name 'monitor-*.aar') classes.jar | (cd build/classes/java/test && jar x)
gradle cleanTest test
