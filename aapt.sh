# Unpacks the AARs that Maven copied to target/aar and makes R with Debian's aapt.
set -e
res= packages=
for aar in target/aar/*.aar; do
  dir=${aar%.aar}
  mkdir -p $dir target/classes
  (cd $dir && jar xf ../$(basename $aar))
  if [ -f $dir/classes.jar ]; then (cd target/classes && jar xf ../../$dir/classes.jar); fi
  if [ -d $dir/res ]; then res="$res -S $dir/res"; fi
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $dir/AndroidManifest.xml)"
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages ${packages#:} -F target/resources.ap_
