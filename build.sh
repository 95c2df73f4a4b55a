set -e
npm i
mvn -q dependency:copy-dependencies -DoutputDirectory=target/d
cd target
c=../node_modules/@capacitor/android/capacitor/src/main
p=
for a in d/*.aar; do
n=${a%.aar}
unzip -qo $a -d $n
unzip -qo $n/classes.jar -d classes
[ -d $n/res ] && aapt2 compile --dir $n/res -o $n.zip
p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
done
aapt2 compile --dir $c/res -o cap.zip
aapt2 compile --dir ../src/main/res -o app.zip
awk '/class/{t=$5}/ int /{n=$4;if(t=="style")gsub("_",".",n);printf "pt.talmeria.cardio4all:%s/%s = 0x%x\n",t,n,$6}' ../src/main/java/pt/talmeria/cardio4all/R.java >ids
aapt2 link -o app.apk -I d/android-all-*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $c/assets d/*.zip cap.zip app.zip --debug-mode --stable-ids ids --java r --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -d classes -cp "classes:$(echo d/*.jar|tr " " :)" $(find r $c/java -name "*.java")
cd ..
mvn test "$@"
